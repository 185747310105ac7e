package de.fenrorel.catalog.domain.price.materialization.trace;

/**
 * NoOp implementation of MaterializationTrace which simply does nothing.
 */
public class NoOpMaterializationTrace implements MaterializationTrace {

	@Override
	public MaterializationTrace trace(MaterializationStep step) {
		// Discards the step but returns itself, so chained trace calls keep working.
		return this;
	}

	@Override
	public String printTrace() {
		// Always this fixed text, whatever was traced.
		return "NoOpMaterializationTrace does nothing";
	}

}
