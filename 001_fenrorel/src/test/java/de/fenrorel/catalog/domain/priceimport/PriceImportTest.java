/*
 * Tests the priority order of ImportType and how a high-priority flag and an address resolve to a
 * type. It also tests how the command and function columns of a price file line are parsed into
 * PriceDefinitionOperation enums, where each function lists the commands it allows. Unknown
 * command or function text is refused with IllegalArgumentException.
 */
package de.fenrorel.catalog.domain.priceimport;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.google.common.collect.ImmutableSet;

import de.fenrorel.catalog.domain.priceimport.PriceDefinitionOperation.Command;
import de.fenrorel.catalog.domain.priceimport.PriceDefinitionOperation.Function;

import org.junit.Test;

/**
 * D7: import priorities and the command and function columns of a catalog price file line.
 */
public class PriceImportTest {

    @Test
    public void importTypesRankByPriority() {
        // valuesByPriority lists lounge first, then high priority, then regular.
        assertArrayEquals(new ImportType[] { ImportType.LOUNGE, ImportType.HIGH_PRIORITY, ImportType.REGULAR },
            ImportType.valuesByPriority());
        // the flag wins over a lounge address
        assertSame(ImportType.HIGH_PRIORITY, ImportType.resolvePriority(true, "buyer@lounge.example"));
        // Without the flag, the address alone decides between lounge and regular.
        assertSame(ImportType.LOUNGE, ImportType.resolvePriority(false, "buyer@lounge.example"));
        assertSame(ImportType.REGULAR, ImportType.resolvePriority(false, "buyer@shop.example"));
    }

    @Test
    public void csvColumnsResolveToCommandAndFunction() {
        // Parsing trims spaces and ignores case, and each command maps to an update command type.
        assertSame(Command.DELETE, Command.byCsvCommand(" Delete "));
        assertSame(PriceDefinitionUpdateCommand.Type.DELETE, Command.DELETE.getType());
        // Null or blank function text gives EMPTY.
        assertSame(Function.EMPTY, Function.byCsvFunction(null));
        assertSame(Function.EMPTY, Function.byCsvFunction("  "));
        assertSame(Function.RECURSIVE_INCL, Function.byCsvFunction(" RecursiveIncl"));
        assertSame(Function.RECURSIVE_OVERWRITE, Function.byCsvFunction("recursiveoverwrite"));
        assertSame(Function.OVERWRITE, Function.byCsvFunction("overwrite"));
        // EMPTY allows insert and delete, while RECURSIVE allows only delete.
        assertEquals(ImmutableSet.of(Command.INSERT, Command.DELETE), Function.EMPTY.getAllowedCommands());
        assertEquals(ImmutableSet.of(Command.DELETE), Function.RECURSIVE.getAllowedCommands());
        try {
            // update is neither a command nor a function, so both parsers refuse it.
            Command.byCsvCommand("update");
            fail("accepted the command update");
        } catch (IllegalArgumentException expected) {
            // refused
        }
        try {
            Function.byCsvFunction("update");
            fail("accepted the function update");
        } catch (IllegalArgumentException expected) {
            // refused
        }
    }
}
