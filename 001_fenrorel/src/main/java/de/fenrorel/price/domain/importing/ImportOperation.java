/*
 * Wraps the typed data of one import step, with a short one-line string form.
 */
package de.fenrorel.price.domain.importing;

public interface ImportOperation<T extends OperationData> {

    T getOperationData();

    void setOperationData(final T importedPriceDefinitionOperationData);

    String toStringCompact();
}
