package bratabex.core.actions;

import bratabex.core.IAction;
import bratabex.core.IPlayer;
import bratabex.core.ITurn;
import bratabex.core.diseases.DiseaseType;

/**
 * Action corresponding to the treatment : the player removes a disease piece from board
 *
 */
public class TreatingAction implements IAction {

    /**
     * Type of disease treated
     */
    private DiseaseType diseaseType;

    /**
     * Constructor of treatment
     *
     * @param t disease type to treat
     */

    public TreatingAction(DiseaseType t) {
        diseaseType = t;
    }

    /**
     * @param t  the current turn
     * @param dt disease type treated
     * @return 1, used by the player to decrease remaining actions
     */
    protected int execute(ITurn t, DiseaseType dt) {
        IPlayer p = t.getPlayer();
        p.treatDisease(dt);
        return 1;
    }

    @Override
    public int execute(ITurn t) {
        return execute(t, diseaseType);
    }

    /**
     * Equal when the disease type matches, so a new action built through
     * DiseaseType.getTreatingAction is found in the player's list.
     */
    @Override
    public boolean equals(Object o) {
        boolean res = false;
        if (o instanceof TreatingAction) {
            TreatingAction cure = (TreatingAction) o;
            res = this.diseaseType.equals(cure.diseaseType);
        }
        return res;
    }

    @Override
    public String toString() {
        return "Traiter " + diseaseType;
    }

}
