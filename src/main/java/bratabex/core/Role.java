/*
 * Lists the eleven player roles; Game maps random indices 0 to 10 onto them in this declaration
 * order.
 */
package bratabex.core;

public enum Role {
	Archivist, ContainmentSpecialist, Dispatcher, Epidemiologist, QuarantineSpecialist, ContingencyPlanner, Generalist, Medic, OperationsExpert, Researcher, Scientist;
}
