package de.fenrorel.catalog.domain.price.materialization.trace;

/**
 * Takes different materialization steps and composes everything in an output.
 */
public interface MaterializationTrace {

	/**
	 * Returns a trace so calls can be chained; the no-op trace drops the step.
	 */
	MaterializationTrace trace(MaterializationStep step);

	/**
	 * Renders every recorded step as one string.
	 */
	String printTrace();

}
