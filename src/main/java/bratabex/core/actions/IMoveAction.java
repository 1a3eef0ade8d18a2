package bratabex.core.actions;

import bratabex.core.IAction;

/**
 *
 * A move action for player
 * If it has the good role, it can move to a link location
 *
 */
public interface IMoveAction extends IAction {

}
