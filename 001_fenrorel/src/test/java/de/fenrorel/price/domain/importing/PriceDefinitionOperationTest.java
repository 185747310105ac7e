/*
 * Checks that the command and function columns of a price line resolve from their CSV text, that
 * block commands keep the update type of their plain form, and which commands each function
 * allows.
 */
package de.fenrorel.price.domain.importing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.google.common.collect.ImmutableSet;

import de.fenrorel.price.domain.importing.PriceDefinitionOperation.Command;
import de.fenrorel.price.domain.importing.PriceDefinitionOperation.Function;

import org.junit.Test;

/**
 * D7: command and function columns of a price file line, with the block commands.
 */
public class PriceDefinitionOperationTest {

    @Test
    public void blockCommandsShareTheTypeOfTheirPlainForm() {
        assertSame(Command.INSERT_BLOCK, Command.byCsvCommand(" insert_block "));
        assertSame(UpdateCommandType.INSERT, Command.INSERT_BLOCK.getType());
        assertSame(UpdateCommandType.DELETE, Command.byCsvCommand("delete_block").getType());
        assertSame(Command.DELETE_BLOCK, Command.byCsvCommand(Command.DELETE_BLOCK.getCsvCommand()));
        // A second spelling, with the word order reversed, mixed case and a leading space, also
        // resolves to INSERT_BLOCK.
        assertSame(Command.INSERT_BLOCK, Command.byCsvCommand(" Block_Insert"));
        assertSame(Function.RECURSIVE_INCL, Function.byCsvFunction("RECURSIVEINCL"));
        // An absent function column gives EMPTY rather than failing.
        assertSame(Function.EMPTY, Function.byCsvFunction(null));
        assertEquals(ImmutableSet.of(Command.INSERT, Command.INSERT_BLOCK), Function.OVERWRITE.getAllowedCommands());
        assertEquals(ImmutableSet.of(Command.DELETE, Command.DELETE_BLOCK), Function.RECURSIVE_INCL.getAllowedCommands());
        // EMPTY allows four commands, while OVERWRITE and RECURSIVE_INCL each allow only the plain
        // and block form of one command.
        assertEquals(4, Function.EMPTY.getAllowedCommands().size());
    }
}
