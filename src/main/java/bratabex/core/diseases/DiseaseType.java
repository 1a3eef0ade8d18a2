package bratabex.core.diseases;

import java.io.Serializable;

import bratabex.core.actions.TreatingAction;

/**
 * the diseases enumaration
 *
 *
 */
public enum DiseaseType implements Serializable {
    /**
     * Red Disease Independent
     */
    RED(RedDisease.getDisease()),
    /**
     * Black Disease Independent
     */
    BLACK(BlackDisease.getDisease()),
    /**
     * Yellow Disease Independent
     */
    YELLOW(YellowDisease.getDisease()),
    /**
     * Blue Disease Independent
     */
    BLUE(BlueDisease.getDisease());

    /**
     * Each constant holds its colour's singleton, built when the enum is initialized.
     */
    Disease instance;

    private DiseaseType(Disease d) {
        this.instance = d;
    }

    public Disease getInstance() {
        return instance;
    }

    /**
     * Returns a new action on each call. It matches other actions through TreatingAction.equals.
     */
    public TreatingAction getTreatingAction() {
        return new TreatingAction(this);
    }
}
