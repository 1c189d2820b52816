// Stand-in for a saved-state relay of the androidx/Firebase internals.
package relay;

import bundles.BundleReceiver;

public class BundleRelay {
    public BundleReceiver receiver;
}
