// Stand-in for Kotlin's platform random base: the java.util.Random it draws from.
package random;

import java.util.Random;

public abstract class AbstractPlatformRandom {
    public abstract Random impl();
}
