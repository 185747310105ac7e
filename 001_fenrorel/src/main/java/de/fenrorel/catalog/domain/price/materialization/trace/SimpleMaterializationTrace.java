package de.fenrorel.catalog.domain.price.materialization.trace;

import com.google.common.collect.Lists;

import java.util.List;

/**
 * Default implementation of MaterializationTrace. Which is quite simple. Just
 * lists the steps below each other.
 */
public class SimpleMaterializationTrace implements MaterializationTrace {

	/**
	 * Kept in insertion order, which is the order printTrace lists them in.
	 */
	private final List<MaterializationStep> steps = Lists.newArrayList();

	@Override
	public SimpleMaterializationTrace trace(MaterializationStep step) {
		steps.add(step);
		return this;
	}

	/**
	 * Empties the trace so the same instance can record again.
	 */
	public void clear() {
		steps.clear();
	}

	@Override
	public String printTrace() {
		final StringBuffer sb = new StringBuffer();
		for (MaterializationStep step : steps) {
			// Every step ends with a newline: steps "a" and "b" give "a\nb\n"; no steps give "".
			sb.append(step.getContent()).append('\n');
		}
		return sb.toString();
	}

}
