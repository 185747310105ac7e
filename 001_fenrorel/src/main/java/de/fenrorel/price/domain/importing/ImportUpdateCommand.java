/*
 * Pairs an imported entity with the kind of update to apply, plus a settable concise import-info
 * record and a compact string form.
 */
package de.fenrorel.price.domain.importing;

import de.fenrorel.price.domain.csv.PriceImportConciseInfo;

public interface ImportUpdateCommand {

    ImportedEntity getEntity();

    UpdateCommandType getOperation();

    String toStringCompact();

    PriceImportConciseInfo getPriceImportConciseInfo();

    void setPriceImportConciseInfo(final PriceImportConciseInfo priceImportConciseInfo);
}
