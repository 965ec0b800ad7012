// Stand-in for the AutoSize screen-adaptation library (not served). Adaptation is a no-op here: the
// app is laid out at the host's own density.
package me.jessyan.autosize;

import me.jessyan.autosize.unit.UnitsManager;

public class AutoSizeConfig {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();
    private final UnitsManager unitsManager = new UnitsManager();

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    public UnitsManager getUnitsManager() {
        return unitsManager;
    }

    public AutoSizeConfig setPrivateFontScale(float privateFontScale) {
        return this;
    }

    public AutoSizeConfig setExcludeFontScale(boolean excludeFontScale) {
        return this;
    }
}
