package de.fenrorel.price.domain.importing.status;

import de.fenrorel.price.domain.importing.PriceImportStatistics;
import de.fenrorel.typemapper.annotations.DatabaseType;

/**
 * State of one price import as the email about it needs it: the import's file, uploader, status
 * and line counts, all held by PriceImportStatistics.
 */
@DatabaseType(name = "price_import_state")
public class PriceImportState extends PriceImportStatistics {

    private static final long serialVersionUID = -6310785249930361870L;

}
