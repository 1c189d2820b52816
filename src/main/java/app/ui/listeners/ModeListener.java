/*
 * Acts as two callbacks. As a FeatureManager callback, it loads ParamsManager data once the
 * feature is enabled and sets ParamsManager.enabled. As a Mapper, it converts a ql through b_2.Q.
 * TYPE_TWO and TYPE_THREE are shared instances.
 */
package app.ui.listeners;

import com.applovin.impl.ql;

import safety.CrashGuard;
import mapping.Mapper;
import params.ParamsManager;

import java.util.HashMap;
import java.util.HashSet;

public final class ModeListener implements Mapper, com.facebook.internal.FeatureManager.Callback {
    public static final ModeListener TYPE_TWO = new ModeListener(2);
    public static final ModeListener TYPE_THREE = new ModeListener(3);
    public final int type;

    public ModeListener(int type) {
        this.type = type;
    }

    /**
     * Once the feature is enabled, loads the parameter data and marks it
     * active only if any names or rules were loaded.
     */
    @Override
    public final void onCompleted(boolean enabled) {
        if (enabled) {
			ParamsManager manager = ParamsManager.INSTANCE;
			// Loading is skipped once CrashGuard has recorded a crash for ParamsManager. Any
			// throwable is passed to CrashGuard.handle instead of propagating, and
			// ParamsManager.enabled keeps its previous value.
			if (!CrashGuard.hasCrashed(ParamsManager.class)) {
				try {
					manager.load();
					HashSet<String> names = ParamsManager.names;
					// Example: empty names with null rules gives false, while one loaded name
					// gives true without checking rules.
					if (names == null || names.isEmpty()) {
						HashMap rules = ParamsManager.rules;
						if (rules == null || rules.isEmpty()) {
							ParamsManager.enabled = false;
							return;
						}
					}
					ParamsManager.enabled = true;
				} catch (Throwable e) {
					CrashGuard.handle(e, ParamsManager.class);
				}
			}
        }
    }

	@Override
	public Object apply(Object input) {
		return com.applovin.impl.sdk.ad.b_2.Q((ql) input);
	}
}
