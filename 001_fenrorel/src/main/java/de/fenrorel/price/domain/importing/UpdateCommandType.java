/*
 * Lists the kinds of price definition update, each paired with the lower-case command string used
 * for database storage.
 */
package de.fenrorel.price.domain.importing;

public enum UpdateCommandType {
    DELETE("delete"), INSERT("insert"), MODIFY_START("modify_start"),
    MODIFY_END("modify_end");

    /**
     * The string written to the database, for example MODIFY_START maps to "modify_start".
     */
    private final String dbCommand;

    private UpdateCommandType(final String v) {
        this.dbCommand = v;
    }

    public String getDbCommand() {
        return dbCommand;
    }
}
