package bratabex.impl;

import java.util.List;
import java.util.Stack;

import bratabex.core.IInfectionRate;

/**
 * Infection rate management
 *
 */
public class InfectionRate implements IInfectionRate {
    /**
     * We use a stack in order to represent the rates
     */
    private Stack<Integer> infectionRate;

    /**
     * initialize the rates, 2 on top of the stack and 4 at the bottom
     */
    public InfectionRate() {
        // Pushed from bottom to top, so the first rates returned are 2, 2, 2, then 3, 3, then 4,
        // 4.
        infectionRate = new Stack<Integer>();
        infectionRate.push(4);
        infectionRate.push(4);
        infectionRate.push(3);
        infectionRate.push(3);
        infectionRate.push(2);
        infectionRate.push(2);
        infectionRate.push(2);
    }

    @Override
    public int getCurrentRate() {
        return infectionRate.peek();
    }

    @Override
    public void increaseInfectionRate() {
        // Each call drops one level; the last level (4) stays once it is reached.
        if (infectionRate.size() > 1)
            infectionRate.pop();
    }

    @Override
    public List<Integer> getRates() {
        List<Integer> res = new Stack<Integer>();
        // Copies from top to bottom, so the result starts with the current rate, for example [2,
        // 2, 2, 3, 3, 4, 4].
        for (int i = infectionRate.size() - 1; i >= 0; i--) {
            res.add(infectionRate.get(i));
        }
        return res;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + " " + getCurrentRate();
    }

    @Override
    public int getRemainingInfections() {
        // The number of levels still available, not an infection count; it starts at 7.
        return infectionRate.size();
    }

}
