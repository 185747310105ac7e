/*
 * Pairs an import command with its promotional blacklist data, as one operation of an import. The
 * nested Command enum maps the command text to the shared update command types. Equality and
 * hashing use both the command and the data.
 */
package de.fenrorel.price.domain.blacklist;

import de.fenrorel.price.domain.importing.ImportOperation;
import de.fenrorel.price.domain.importing.UpdateCommandType;

public class PromotionalBlacklistOperation implements ImportOperation<PromotionalBlacklistOperationData> {

    private Command command;
    private PromotionalBlacklistOperationData operationData;

    public Command getCommand() {
        return command;
    }

    public void setCommand(final Command command) {
        this.command = command;
    }

    @Override
    public PromotionalBlacklistOperationData getOperationData() {
        return operationData;
    }

    @Override
    public void setOperationData(final PromotionalBlacklistOperationData operationData) {
        this.operationData = operationData;
    }

    /**
     * Each constant holds its lower-case command word and the shared UpdateCommandType it maps to.
     */
    public static enum Command {
        INSERT("insert", UpdateCommandType.INSERT), DELETE("delete", UpdateCommandType.DELETE);
        private final String csvCommand;
        private final UpdateCommandType type;

        Command(final String csvCommand, final UpdateCommandType type) {
            this.csvCommand = csvCommand;
            this.type = type;
        }

        public String getCsvCommand() {
            return csvCommand;
        }

        public UpdateCommandType getType() {
            return type;
        }

        /**
         * Matches the enum constant name, not the csvCommand field: the text is upper-cased and
         * trimmed, so " insert " becomes INSERT. Any other word makes valueOf throw
         * IllegalArgumentException, and null input throws NullPointerException.
         */
        public static Command byCsvCommand(final String s) {
            return valueOf(s.toUpperCase().trim());
        }
    }

    /**
     * Commands are enum constants, so comparing them by reference is exact; the data is compared
     * through its own equals.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PromotionalBlacklistOperation)) {
            return false;
        }

        final PromotionalBlacklistOperation operation = (PromotionalBlacklistOperation) o;

        if (command != operation.command) {
            return false;
        }
        if (operationData != null ? !operationData.equals(operation.operationData) : operation.operationData != null) {
            return false;
        }

        return true;
    }

    @Override
    public String toStringCompact() {
        // Gives for example "DELETE:" followed by the data's compact form; operationData must be
        // set, or the call fails with a NullPointerException.
        return String.format("%s:%s", command, getOperationData().toStringCompact());
    }

    @Override
    public int hashCode() {
        int result = command != null ? command.hashCode() : 0;
        result = 31 * result + (operationData != null ? operationData.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "PromotionalBlacklistOperation{" +
                "command=" + command +
                ", operationData=" + operationData +
                '}';
    }
}
