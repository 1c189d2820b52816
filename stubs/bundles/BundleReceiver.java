// Stand-in for a saved-state receiver of the androidx/Firebase internals.
package bundles;

import android.os.Bundle;

public interface BundleReceiver {
    void saveState(Bundle outState);
}
