package de.fenrorel.catalog.domain.price.materialization.trace;

/**
 * Represents a materialization step, which will in the end compose the
 * materialization trace.
 */
public interface MaterializationStep {

	/**
	 * Text this step contributes when a trace is printed.
	 */
	public abstract String getContent();

}
