/*
 * Represents one price definition import step as a command, a function that qualifies it and the
 * price data it acts on, written by JAXB in that order. Command maps each CSV keyword to an insert
 * or delete update type. Function lists which commands each CSV function word may go with, and
 * both enums parse raw CSV text. The function defaults to EMPTY, and equals and hashCode cover all
 * three fields.
 */
package de.fenrorel.price.domain.importing;

import com.google.common.base.Strings;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Sets;

import java.util.Set;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "PriceDefinitionOperation", propOrder = { "command", "function", "priceDefinitionOperationData" })
@XmlAccessorType(XmlAccessType.FIELD)
public class PriceDefinitionOperation implements ImportOperation<PriceDefinitionOperationData> {

    public PriceDefinitionOperation() {
    }

    // The copy shares the same operation data object with its source, so changes to that data show
    // in both. A null source throws NullPointerException.
    public PriceDefinitionOperation(PriceDefinitionOperation priceDefinitionOperation) {
        this.command = priceDefinitionOperation.getCommand();
        this.function = priceDefinitionOperation.getFunction();
        this.priceDefinitionOperationData = priceDefinitionOperation.getOperationData();
    }

    // Block variants map to the same update types as the plain ones: DELETE and DELETE_BLOCK give
    // UpdateCommandType.DELETE, and INSERT and INSERT_BLOCK give INSERT.
    public enum Command {
        DELETE("delete", UpdateCommandType.DELETE), INSERT("insert", UpdateCommandType.INSERT), DELETE_BLOCK(
                "block_delete", UpdateCommandType.DELETE), INSERT_BLOCK("block_insert", UpdateCommandType.INSERT);

        private final String csvCommand;
        private final UpdateCommandType type;

        private Command(final String csvCommand, final UpdateCommandType type) {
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
         * Looks up by csvCommand, else by constant name, after upper-casing and trimming: " delete "
         * gives DELETE, "block_delete" DELETE_BLOCK. Unknown names throw IllegalArgumentException,
         * null throws NullPointerException.
         */
        public static Command byCsvCommand(final String command) {
            for (final Command each : values()) {
                if (each.csvCommand.equalsIgnoreCase(command.trim())) {
                    return each;
                }
            }
            // The fallback accepts constant names that match no csvCommand: "insert_block"
            // upper-cases to INSERT_BLOCK.
            return Command.valueOf(command.toUpperCase().trim());
        }
    }

    // Each CSV function word with the commands it allows: EMPTY allows all four, OVERWRITE the two
    // inserts, RECURSIVE_OVERWRITE only INSERT, RECURSIVE only DELETE, and RECURSIVE_INCL both
    // deletes.
    public enum Function {
        // CHECKSTYLE:OFF
        EMPTY("", Command.INSERT, Command.DELETE, Command.INSERT_BLOCK, Command.DELETE_BLOCK), OVERWRITE("overwrite",
                Command.INSERT, Command.INSERT_BLOCK), RECURSIVE_OVERWRITE("recursiveoverwrite", Command.INSERT), RECURSIVE(
                "recursive", Command.DELETE), RECURSIVE_INCL("recursiveincl", Command.DELETE, Command.DELETE_BLOCK);
        // CHECKSTYLE:ON

        private final String value;
        private final Set<Command> allowedCommands;

        private Function(final String value, final Command... commands) {
            this.value = value;
            // Copying into an ImmutableSet stops callers from changing the allowed commands, and
            // any duplicate arguments collapse into one entry.
            allowedCommands = ImmutableSet.copyOf(Sets.newHashSet(commands));
        }

        public String getValue() {
            return value;
        }

        public Set<Command> getAllowedCommands() {
            return allowedCommands;
        }

        // check defined functions
        // CHECKSTYLE:OFF
        public static Function byCsvFunction(final String function) {
            // Null or blank input normalizes to the empty string. Any other text is trimmed and
            // lower-cased before matching.
            String f = Strings.nullToEmpty(function).trim().toLowerCase();

            // These two need explicit checks because their words lack the underscore in their
            // constant names. "recursiveincl" upper-cases to RECURSIVEINCL, which valueOf would
            // reject.
            if (RECURSIVE_INCL.getValue().equals(f)) {
                return RECURSIVE_INCL;
            }

            if (RECURSIVE_OVERWRITE.getValue().equals(f)) {
                return RECURSIVE_OVERWRITE;
            }

            // EMPTY's word is the empty string, and valueOf("") would throw, so EMPTY is matched
            // directly here.
            if (EMPTY.getValue().equals(f)) {
                return EMPTY;
            }

            // Other words equal their constant names apart from case, so " Overwrite " gives
            // OVERWRITE. Constant names such as recursive_incl also parse here, and unknown words
            // throw IllegalArgumentException.
            return Function.valueOf(f.toUpperCase());
        }
        // CHECKSTYLE:ON
    }

    @XmlElement(name = "command", required = true)
    private Command command;

    // With this default, an operation built without a function carries EMPTY, whose allowed set
    // holds all four commands.
    @XmlElement(name = "function", required = true)
    private Function function = Function.EMPTY;

    @XmlElement(name = "priceDefinitionOperationData", required = true)
    private PriceDefinitionOperationData priceDefinitionOperationData;

    @Override
    public String toStringCompact() {
        // Throws NullPointerException without operation data. Otherwise it gives, for example,
        // INSERT:EMPTY: followed by the data's compact form.
        return String.format("%s:%s:%s", command, function, priceDefinitionOperationData.toStringCompact());
    }

    public Command getCommand() {
        return command;
    }

    public void setCommand(final Command command) {
        this.command = command;
    }

    @Override
    public PriceDefinitionOperationData getOperationData() {
        return priceDefinitionOperationData;
    }

    @Override
    public void setOperationData(final PriceDefinitionOperationData priceDefinitionOperationData) {
        this.priceDefinitionOperationData = priceDefinitionOperationData;
    }

    public Function getFunction() {
        return function;
    }

    public void setFunction(final Function function) {
        this.function = function;
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("PriceDefinitionOperation [command=");
        builder.append(command);
        builder.append(", priceDefinitionOperationData=");
        builder.append(priceDefinitionOperationData);
        builder.append(", function=");
        builder.append(function);
        builder.append("]");
        return builder.toString();
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((command == null) ? 0 : command.hashCode());
        result = prime * result + ((function == null) ? 0 : function.hashCode());
        result =
                prime * result + ((priceDefinitionOperationData == null) ? 0 : priceDefinitionOperationData.hashCode());
        return result;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null) {
            return false;
        }

        // Requires an exact class match, so a subclass instance never equals this class, even when
        // its fields are equal.
        if (getClass() != obj.getClass()) {
            return false;
        }

        final PriceDefinitionOperation other = (PriceDefinitionOperation) obj;
        // Enum constants are singletons, so comparing references is enough for command and
        // function.
        if (command != other.command) {
            return false;
        }

        if (function != other.function) {
            return false;
        }

        if (priceDefinitionOperationData == null) {
            if (other.priceDefinitionOperationData != null) {
                return false;
            }
        } else if (!priceDefinitionOperationData.equals(other.priceDefinitionOperationData)) {
            return false;
        }

        return true;
    }
}
