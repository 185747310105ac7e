/*
 * Pairs a PriceDefinitionOperation with the PriceImportLineState of its line. The operation is
 * fixed by the constructor, while setCsvLineState can replace the line state later. The two
 * toString forms expose both parts.
 */
package de.fenrorel.price.domain.importing;

import de.fenrorel.price.domain.csv.PriceImportLineState;

@SuppressWarnings("javadoc")
public class PriceDefinitionOperationWithLineState {

    private PriceDefinitionOperation priceDefinitionOperation;
    private PriceImportLineState csvImportLineState;

    public PriceDefinitionOperationWithLineState(PriceDefinitionOperation priceDefinitionOperation, PriceImportLineState csvImportLineState) {
        this.priceDefinitionOperation = priceDefinitionOperation;
        this.csvImportLineState = csvImportLineState;
    }

    public PriceDefinitionOperation getPriceDefinitionOperation() {
        return priceDefinitionOperation;
    }

    public PriceImportLineState getCsvImportLineState() {
        return csvImportLineState;
    }
    /**
     * The operation is kept and only the line state is replaced, and later calls to
     * getCsvImportLineState return the new state.
     */
    public void setCsvLineState(final PriceImportLineState csvImportLineState) {
        this.csvImportLineState = csvImportLineState;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("PriceDefinitionOperationWithLineState{");
        sb.append("priceDefinitionOperation=").append(priceDefinitionOperation);
        sb.append(", csvImportLineState=").append(csvImportLineState);
        sb.append("} ");
        // Object's toString adds the class name and an identity hash after the field listing.
        sb.append(super.toString());
        return sb.toString();
    }
    public String toStringCompact() {
        // Both fields must be non-null, or a NullPointerException is thrown. The result ends with
        // a colon, as in "op:line:".
        return String.format("%s:%s:", priceDefinitionOperation.toStringCompact(),csvImportLineState.toStringCompact());
    }
}
