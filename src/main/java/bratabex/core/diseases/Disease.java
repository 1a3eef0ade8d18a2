package bratabex.core.diseases;

import bratabex.core.exceptions.AllDiseasesCuredException;
import bratabex.core.exceptions.DiseaseException;

/**
 * Main disease class
 *
 *
 */
public abstract class Disease {

    public static final int DEFAULT_DISEASE_PIECES = 32;
    /**
     * a cure for the disease is found ?
     */
    private boolean cureFound = false;
    /**
     * The disease is eradicated (field empty) ?
     */
    private boolean eradicated = false;
    /**
     * The number of available disease pieces
     */
    private int diseasePieces;

    /**
     * The type is not stored; only the starting piece count is kept.
     */
    protected Disease(DiseaseType type, int diseasePiece) {
        diseasePieces = diseasePiece;
    }

    /**
     * Puts back the full supply, with no cure and no eradication, for a new game.
     */
    public void reset() {
        cureFound = false;
        eradicated = false;
        diseasePieces = DEFAULT_DISEASE_PIECES;
    }

    /**
     * Add some disease pieces to the available pieces
     *
     * @param diseasePiece : number of pieces added to the disease field
     */
    public void addDiseasePiece(int diseasePiece) {
        diseasePieces += diseasePiece;
        // Eradication is recalculated on each return and needs both a cure and a full supply. For
        // example, 31 pieces plus 1 equals 32, which counts as eradicated when cured.
        setEradicated(isCureFound() && diseasePieces == DEFAULT_DISEASE_PIECES);
    }

    /**
     * Returns the number of disease pieces available
     *
     * @return number of available disease pieces
     */
    public int getDiseasePiece() {
        return diseasePieces;
    }

    /**
     * Return if cure is found
     *
     * @return true if the cure is found
     */
    public boolean isCureFound() {
        return cureFound;
    }

    /**
     * Return if the disease is eradicated
     *
     * @return true if the disease is eradicated
     */
    public boolean isEradicated() {
        return eradicated;
    }

    /**
     * Remove diseasePiece the disease available pieces
     *
     * @param diseasePiece : number of pieces removed from the disease field
     */
    public void removeDiseasePiece(int diseasePiece) {
        // An eradicated disease places no pieces and the count is left as it is. Otherwise a count
        // that goes negative ends the game as a loss, and the count stays negative.
        if (!eradicated) {
            diseasePieces -= diseasePiece;
            if (diseasePieces < 0) {
                throw new DiseaseException("No more disease pieces available. You loose !");
            }
        }
    }

    /**
     * Set the state of the cure : is it found ?
     *
     * @param b : state of the cure
     */
    public void setCureFound(boolean b) {
        cureFound = b;
        // The flag is set before the check, so curing the last colour throws the win exception
        // with this cure already recorded.
        if (cureFound) {
            boolean allCured = true;
            for (DiseaseType t : DiseaseType.values()) {
                allCured = allCured && t.getInstance().isCureFound();
            }
            if (allCured)
                throw new AllDiseasesCuredException("All Diseases are cured, you win !");
        }
    }

    /**
     * Set the state of an eradicated disease (no more disease pieces on the board)
     *
     * @param b : state of the disease
     */
    private void setEradicated(boolean b) {
        eradicated = b;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + " " + cureFound + " " + eradicated + " "
                + diseasePieces + "/" + DEFAULT_DISEASE_PIECES;
    }
}
