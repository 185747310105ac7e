/*
 * Decorates another step with a name: getContent builds the name, a tab-dash separator and the
 * wrapped step's content, computed anew on each call, so later changes in the wrapped step show
 * up.
 */
package de.fenrorel.catalog.domain.price.materialization.trace;

/**
 * Materialization step with a name.
 */
public class NamedMaterializationStep implements MaterializationStep {

	private static final String SEPARATOR = "\t - ";
	private final String name;
	private final MaterializationStep materializationStep;

	public NamedMaterializationStep(String name,
			final MaterializationStep materializationStep) {
		this.materializationStep = materializationStep;
		this.name = name;
	}

	public String getName() {
		return name;
	}

	@Override
	public String getContent() {
		// For name "tax" wrapping a step whose content is "19%", this returns "tax\t - 19%".
		return getName() + SEPARATOR + materializationStep.getContent();
	}

	@Override
	public String toString() {
		return "NamedMaterializationStep [" + getContent() + "]";
	}

}
