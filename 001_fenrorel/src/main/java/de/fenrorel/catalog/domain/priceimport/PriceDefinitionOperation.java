/*
 * Models one parsed line of a price text file as a command, a function, a price definition and
 * flags. Command and Function turn raw CSV text into constants. Each Function names the commands
 * it permits, but nothing in this class enforces that pairing. Command also maps to the
 * database-side update type.
 */
package de.fenrorel.catalog.domain.priceimport;

import com.google.common.base.Strings;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Sets;

import de.fenrorel.catalog.domain.csv.CsvImportLineState;
import de.fenrorel.catalog.domain.price.PriceDefinition;
import de.fenrorel.catalog.domain.price.PriceLevel;

import java.util.List;
import java.util.Set;

/**
 * Each line of price text file is converted to this object.
 */
public class PriceDefinitionOperation {

    /**
     * Each CSV command is tied to the matching PriceDefinitionUpdateCommand type used later for
     * the database.
     */
    public enum Command {
        DELETE("delete", PriceDefinitionUpdateCommand.Type.DELETE),
        INSERT("insert", PriceDefinitionUpdateCommand.Type.INSERT);

        private final String csvCommand;
        private final PriceDefinitionUpdateCommand.Type type;

        private Command(final String v, final PriceDefinitionUpdateCommand.Type type) {
            csvCommand = v;
            this.type = type;
        }

        public String getCsvCommand() {
            return csvCommand;
        }

        public PriceDefinitionUpdateCommand.Type getType() {
            return type;
        }

        /**
         * The text is matched against the constant names, not csvCommand, after uppercasing and
         * trimming, so " insert " gives INSERT. Unknown text throws IllegalArgumentException, and
         * null throws NullPointerException.
         */
        public static Command byCsvCommand(final String s) {
            return Command.valueOf(s.toUpperCase().trim());
        }
    }

    /**
     * EMPTY permits both commands, the two overwrite functions permit only INSERT, and the two
     * recursive ones permit only DELETE.
     */
    public enum Function {
        EMPTY("", Command.INSERT, Command.DELETE), OVERWRITE("overwrite", Command.INSERT), RECURSIVE_OVERWRITE(
                "recursiveoverwrite", Command.INSERT), RECURSIVE("recursive", Command.DELETE), RECURSIVE_INCL(
                "recursiveincl", Command.DELETE);

        private final String value;
        private final Set<Command> allowedCommands;

        private Function(final String value, final Command... commands) {
            this.value = value;
            // Repeated commands collapse in the set, and the copy cannot be modified afterwards.
            this.allowedCommands = ImmutableSet.copyOf(Sets.newHashSet(commands));
        }

        public String getValue() {
            return value;
        }

        public Set<Command> getAllowedCommands() {
            return allowedCommands;
        }

        /**
         * Null becomes "" and so EMPTY. The three explicit checks cover values whose CSV text
         * differs from the constant name. Everything else goes through valueOf, so " Overwrite "
         * gives OVERWRITE, while unknown text throws IllegalArgumentException.
         */
        public static Function byCsvFunction(final String s) {
            final String p = Strings.nullToEmpty(s).trim().toLowerCase();

            if (RECURSIVE_INCL.getValue().equals(p)) {
                return RECURSIVE_INCL;
            }

            if (RECURSIVE_OVERWRITE.getValue().equals(p)) {
                return RECURSIVE_OVERWRITE;
            }

            if (EMPTY.getValue().equals(p)) {
                return EMPTY;
            }

            return Function.valueOf(p.toUpperCase());
        }
    }

    /**
     * Stays null until set.
     */
    private Command command;
    private PriceDefinition priceDefinition;
    private List<PriceLevel> deletePriceLevels;
    /**
     * Defaults apply when a line gives no function (EMPTY) and no relative marker (absolutePrice
     * true).
     */
    private Function function = Function.EMPTY;
    private boolean absolutePrice = true;
    private CsvImportLineState csvLineState;

    public CsvImportLineState getCsvLineState() {
        return csvLineState;
    }

    public void setCsvLineState(final CsvImportLineState csvLineState) {
        this.csvLineState = csvLineState;
    }

    public void setPriceDefinition(final PriceDefinition priceDefinition) {

        this.priceDefinition = priceDefinition;
    }

    public PriceDefinition getPriceDefinition() {

        return priceDefinition;
    }

    @Deprecated
    public List<PriceLevel> getDeletePriceLevels() {

        return deletePriceLevels;
    }

    public void setDeletePriceLevels(final List<PriceLevel> deletePriceLevels) {

        this.deletePriceLevels = deletePriceLevels;
    }

    public boolean isAbsolutePrice() {
        return absolutePrice;
    }

    public void setAbsolutePrice(final boolean absolutePrice) {
        this.absolutePrice = absolutePrice;
    }

    public Function getFunction() {
        return function;
    }

    public void setFunction(final Function function) {
        this.function = function;
    }

    public Command getCommand() {
        return command;
    }

    public void setCommand(final Command command) {
        this.command = command;
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("PriceDefinitionOperation");

        if (command != null) {
            builder.append("[operationType=");
            builder.append(command);
        }

        if (priceDefinition != null) {
            builder.append(", priceDefinition=");
            builder.append(priceDefinition);
        }

        if (deletePriceLevels != null) {
            builder.append(", deletePriceLevels=");
            builder.append(deletePriceLevels);
        }

        if (function != null) {
            builder.append(", function=");
            builder.append(function);
        }

        builder.append(", absolutePrice=");
        builder.append(absolutePrice);
        builder.append("]");

        return builder.toString();
    }

    public String toStringCompact() {
        // Produces text such as "INSERT:OVERWRITE:" followed by the definition's compact form; a
        // null priceDefinition throws NullPointerException.
        return String.format("%s:%s:%s", command, function, priceDefinition.toStringCompact());
    }
}
