/*
 * Holds one fixed message that getContent returns unchanged; toString wraps that same content in
 * the class name and square brackets.
 */
package de.fenrorel.catalog.domain.price.materialization.trace;

/**
 * Simple materialization step with just a message
 */
public class SimpleMaterializationStep implements MaterializationStep {

	private final String message;

	public String getMessage() {
		return message;
	}

	public SimpleMaterializationStep(final String message) {
		this.message = message;
	}

	@Override
	public String getContent() {
		return getMessage();
	}

	@Override
	public String toString() {
		return "SimpleMaterializationStep [" + getContent() + "]";
	}
}
