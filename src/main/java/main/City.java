/*
 * A city of the board: its disease cubes per type, its research lab flag, the players standing
 * there, its neighbours and its quarantine flag. Each cube placed takes a piece from the supply of
 * its colour, and each cube removed gives one back.
 */
package main;

import java.util.EnumMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import bratabex.core.CityName;
import bratabex.core.ICity;
import bratabex.core.IPlayer;
import bratabex.core.diseases.DiseaseType;

/**
 * Classe représentant une ville du plateau.
 */
public class City implements ICity {
    private CityName name;
    private Map<DiseaseType, Integer> cubes = new EnumMap<DiseaseType, Integer>(DiseaseType.class);
    private boolean researchLab = false;
    private Set<IPlayer> players = new HashSet<IPlayer>();
    private Set<ICity> neighbors = new HashSet<ICity>();
    private boolean infectionDisabled = false;

    /**
     * Une ville sans cubes, sans laboratoire, sans joueurs ni voisines.
     *
     * @param name le nom de la ville, qui donne aussi son type de maladie
     */
    public City(CityName name) {
        this.name = name;
        for (DiseaseType dt : DiseaseType.values()) {
            cubes.put(dt, 0);
        }
    }

    @Override
    public CityName getName() {
        return name;
    }

    @Override
    public int getDiseaseCubes(DiseaseType t) {
        return cubes.get(t);
    }

    @Override
    public boolean hasResearchLab() {
        return researchLab;
    }

    @Override
    public Set<ICity> getNeighbors() {
        return neighbors;
    }

    @Override
    public DiseaseType getType() {
        return name.type;
    }

    @Override
    public Set<IPlayer> getPlayers() {
        return players;
    }

    @Override
    public int addDiseaseCubes(DiseaseType dt, int nb) {
        return addDiseaseCubes(dt, nb, new HashSet<ICity>());
    }

    /**
     * Pose les cubes un par un; un cube au-delà de ECLOSION_LIMIT déclenche une éclosion qui
     * donne un cube à chaque voisine, sauf si la ville a déjà éclos dans cette chaîne.
     *
     * @param eclosions les villes qui ont déjà éclos dans la chaîne en cours
     * @return le nombre d'éclosions de la chaîne
     */
    private int addDiseaseCubes(DiseaseType dt, int nb, Set<ICity> eclosions) {
        int res = 0;
        if (infectionDisabled() || dt.getInstance().isEradicated()) {
            return res;
        }
        for (int i = 0; i < nb; i++) {
            if (getDiseaseCubes(dt) < ECLOSION_LIMIT) {
                dt.getInstance().removeDiseasePiece(1);
                cubes.put(dt, getDiseaseCubes(dt) + 1);
            } else if (eclosions.add(this)) {
                res++;
                for (ICity voisine : neighbors) {
                    res += ((City) voisine).addDiseaseCubes(dt, 1, eclosions);
                }
            }
        }
        return res;
    }

    @Override
    public void setResearchLab(boolean b) {
        researchLab = b;
    }

    @Override
    public void removeDeseaseCube(DiseaseType type, int nombreADecrementer) {
        int retires = Math.min(nombreADecrementer, getDiseaseCubes(type));
        cubes.put(type, getDiseaseCubes(type) - retires);
        type.getInstance().addDiseasePiece(retires);
    }

    @Override
    public boolean isNeighborOf(ICity iCity) {
        return neighbors.contains(iCity);
    }

    @Override
    public void addPlayer(IPlayer p) {
        players.add(p);
    }

    @Override
    public void removePlayer(IPlayer p) {
        players.remove(p);
    }

    @Override
    public void addNeighborCities(ICity... others) {
        for (ICity c : others) {
            neighbors.add(c);
        }
    }

    @Override
    public boolean infectionDisabled() {
        return infectionDisabled;
    }

    @Override
    public void disableInfection() {
        infectionDisabled = true;
    }

    @Override
    public void enableInfection() {
        infectionDisabled = false;
    }

    @Override
    public int compareTo(ICity o) {
        return name.compareTo(o.getName());
    }

    @Override
    public String toString() {
        return name.toString();
    }
}
