/*
 * Checks the SKU value types: text is parsed into model, config and simple SKUs or their
 * gift-voucher subtypes, formatted back, sent through the XML adapters and database transformers,
 * and grouped into a tree. SkuFactory.valueOf answers null for text of no known form. The typed
 * valueOf methods and the database transformer throw IllegalArgumentException instead, and
 * assertRefused checks for that exception. Each test builds its own values, so the tests share no
 * state and run in any order.
 */
package de.fenrorel.catalog.domain.sku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import de.fenrorel.catalog.domain.sku.transformer.ConfigSkuValueTransformer;
import de.fenrorel.catalog.domain.sku.transformer.GiftVoucherConfigSkuValueTransformer;
import de.fenrorel.catalog.domain.sku.transformer.ModelSkuValueTransformer;
import de.fenrorel.catalog.domain.sku.transformer.SimpleSkuValueTransformer;
import de.fenrorel.catalog.domain.sku.transformer.SkuTransformer;
import de.fenrorel.catalog.domain.sku.transformer.ws.ConfigSkuAdapter;
import de.fenrorel.catalog.domain.sku.transformer.ws.GiftVoucherSimpleSkuAdapter;
import de.fenrorel.catalog.domain.sku.transformer.ws.ModelSkuAdapter;
import de.fenrorel.catalog.domain.sku.transformer.ws.SimpleSkuAdapter;
import de.fenrorel.catalog.domain.sku.transformer.ws.SkuAdapter;
import de.fenrorel.catalog.domain.sku.tree.ConfigSkuTree;
import de.fenrorel.catalog.domain.sku.tree.ModelSkuTree;
import de.fenrorel.catalog.domain.sku.tree.SkuTree;

import org.junit.Test;

public class SkuTest {

    @Test
    public void skusAreParsedFormattedConvertedAndGrouped() throws Exception {
        // The levels nest. A config is the nine-character model plus a dash and three characters,
        // and a simple is that config plus four more digits.
        final Sku model = SkuFactory.valueOf("AB1210009");
        final Sku config = SkuFactory.valueOf("AB1210009-K11");
        final Sku simple = SkuFactory.valueOf("AB1210009-K110042");
        final Sku voucher = SkuFactory.valueOf("GV0000001-0500001");

        assertEquals(SkuType.MODEL, model.getType());
        assertEquals(SkuType.CONFIG, config.getType());
        assertEquals(SkuType.SIMPLE, simple.getType());
        // A GV-prefixed simple parses into gift-voucher subtypes, and its config and model are
        // gift-voucher subtypes as well.
        assertTrue(voucher instanceof GiftVoucherSimpleSku);
        assertTrue(((SimpleSku) voucher).getConfigSku() instanceof GiftVoucherConfigSku);
        assertTrue(voucher.getModelSku() instanceof GiftVoucherModelSku);
        assertEquals("GV0000001", voucher.getModelSku().asString());
        // A simple's model and config compare equal to separately parsed values, so equality goes
        // by value, not by identity.
        assertEquals(model, simple.getModelSku());
        assertEquals(config, ((SimpleSku) simple).getConfigSku());
        assertEquals(model, ModelSku.valueOf("AB1210009"));
        assertEquals(config, ConfigSku.valueOf("AB1210009-K11"));
        assertEquals(simple, SimpleSku.valueOf("AB1210009-K110042"));
        assertEquals(voucher, GiftVoucherSimpleSku.valueOf("GV0000001-0500001"));
        assertEquals("AB1210009-K110042", simple.asString());
        // A dash inside the nine-character part matches no form, and the factory returns null
        // rather than throwing.
        assertNull(SkuFactory.valueOf("AB12-10009"));

        final SkuAdapter skuAdapter = new SkuAdapter();
        // The generic adapter and transformer get only the text back, so they must pick the right
        // subtype at each of the four levels from the string alone.
        for (final Sku sku : new Sku[] { model, config, simple, voucher }) {
            assertEquals(sku, skuAdapter.unmarshal(skuAdapter.marshal(sku)));
            assertEquals(sku, new SkuTransformer().unmarshalFromDb(new SkuTransformer().marshalToDb(sku)));
        }
        assertEquals(model, new ModelSkuAdapter().unmarshal(new ModelSkuAdapter().marshal((ModelSku) model)));
        assertEquals(config, new ConfigSkuAdapter().unmarshal(new ConfigSkuAdapter().marshal((ConfigSku) config)));
        assertEquals(simple, new SimpleSkuAdapter().unmarshal(new SimpleSkuAdapter().marshal((SimpleSku) simple)));
        final GiftVoucherSimpleSkuAdapter voucherAdapter = new GiftVoucherSimpleSkuAdapter();
        assertEquals(voucher, voucherAdapter.unmarshal(voucherAdapter.marshal((GiftVoucherSimpleSku) voucher)));
        assertEquals(model, new ModelSkuValueTransformer().unmarshalFromDb(
                new ModelSkuValueTransformer().marshalToDb((ModelSku) model)));
        // The database side is fed a literal string, so the stored form must be exactly the SKU
        // text.
        assertEquals(config, new ConfigSkuValueTransformer().unmarshalFromDb("AB1210009-K11"));
        assertEquals(simple, new SimpleSkuValueTransformer().unmarshalFromDb(
                new SimpleSkuValueTransformer().marshalToDb((SimpleSku) simple)));
        // The gift-voucher config has its own transformer, which the generic loop above does not
        // cover because it holds only a voucher simple.
        final GiftVoucherConfigSku voucherConfig = GiftVoucherConfigSku.valueOf("GV0000001-050");
        assertEquals(voucherConfig, new GiftVoucherConfigSkuValueTransformer().unmarshalFromDb(
                new GiftVoucherConfigSkuValueTransformer().marshalToDb(voucherConfig)));

        final Sku otherSimple = SimpleSku.valueOf("AB1210009-K110043");
        final Sku otherConfig = ConfigSku.valueOf("AB1210009-K12");
        // The input has two simples, a config and a model in mixed order. The config of the
        // simples is added as their parent, so the tree holds five SKUs: the model, configs K11
        // and K12, and both simples.
        final SkuTree tree = new SkuTree(Lists.newArrayList(simple, otherSimple, otherConfig, model));
        final ModelSkuTree modelTree = tree.getModelSkuTree();
        assertEquals(model, modelTree.getModelSku());
        assertEquals(Sets.newHashSet(config, otherConfig), modelTree.getConfigSkus());
        final ConfigSkuTree configTree = modelTree.getConfigSkuTree((ConfigSku) config);
        assertEquals(Sets.newHashSet(simple, otherSimple), configTree.getSimpleSkus());
        // Leaves are the SKUs with no child in the tree: both simples, plus config K12, which was
        // given without a simple.
        assertEquals(Sets.newHashSet(simple, otherSimple, otherConfig), Sets.newHashSet(tree.getLeafs()));
        assertEquals(5, Iterables.size(tree.getAll()));
        assertTrue(tree.contains(otherConfig));
    }

    @Test
    public void legacyAndGiftVoucherSkusKeepTheirFormsAndModel() {
        // A legacy simple has a six-character model, its config adds a dash and three characters,
        // and four characters follow for the simple part.
        final SimpleSku legacy = SimpleSku.valueOf("123456-0010001");
        assertEquals("123456", legacy.getModelSku().asString());
        assertEquals("123456-001", legacy.getConfigSku().asString());
        assertFalse(legacy.getModelSku() instanceof GiftVoucherSku);

        // a gift voucher model also has the plain nine-character form, but parses as a gift voucher
        assertSame(GiftVoucherModelSku.class, ModelSku.valueOf("GV0000001").getClass());
        // The factory also picks the gift-voucher subtype for a config string.
        assertSame(GiftVoucherConfigSku.class, SkuFactory.valueOf("GV0000001-050").getClass());
        // The plain model lookup and the gift-voucher lookup give equal values.
        assertEquals(ModelSku.valueOf("GV0000001"), GiftVoucherModelSku.valueOf("GV0000001"));
    }

    @Test
    public void stringsOfAnotherLevelOrNoKnownFormAreRefused() {
        // The inputs are one character short, lower case, a config part too short, a simple part
        // too short, a space instead of the dash, a seven-digit legacy model, and an empty string.
        for (final String sku : new String[] { "AB121000", "ab1210009", "AB1210009-K1", "AB1210009-K11004",
                "AB1210009 K11", "1234567-001", "" }) {
            // The input string is the assertion message, so a failure names the refused text.
            assertNull(sku, SkuFactory.valueOf(sku));
        }
        assertNull(SkuFactory.valueOf(null));

        // Each typed parser refuses a string of another level, and each gift-voucher parser
        // refuses a string without the GV prefix.
        assertRefused(() -> ModelSku.valueOf("AB1210009-K11"));
        assertRefused(() -> ConfigSku.valueOf("AB1210009"));
        assertRefused(() -> SimpleSku.valueOf("AB1210009-K11"));
        assertRefused(() -> GiftVoucherModelSku.valueOf("AB1210009"));
        assertRefused(() -> GiftVoucherConfigSku.valueOf("AB1210009-K11"));
        assertRefused(() -> GiftVoucherSimpleSku.valueOf("AB1210009-K110042"));
        // The database transformer throws where SkuFactory would return null.
        assertRefused(() -> new SkuTransformer().unmarshalFromDb("no sku"));
        assertRefused(() -> new SkuTransformer().unmarshalFromDb(""));
        // A null argument to a typed parser ends in NullPointerException, not in the
        // IllegalArgumentException given for unknown text.
        try {
            ConfigSku.valueOf(null);
            fail("accepted null");
        } catch (NullPointerException expected) {
            // refused
        }
    }

    @Test
    public void treesGiveLeavesPerLevelAndRefuseAskingForOneOfManyModels() {
        final ModelSku model = ModelSku.valueOf("AB1210009");
        // A tree built from a single model has that model as its only leaf.
        assertEquals(Lists.newArrayList(model), Lists.newArrayList(new SkuTree(model).getLeafs()));

        final ConfigSku config = ConfigSku.valueOf("AB1210009-K11");
        assertEquals(Lists.newArrayList(config), Lists.newArrayList(new SkuTree(config).getLeafs()));

        // A normal SKU and a gift-voucher SKU give two model roots, so getModelSkuTree refuses to
        // choose between them. An empty tree gives null instead.
        final SkuTree twoModels = new SkuTree(Lists.newArrayList(model, SkuFactory.valueOf("GV0000001-050")));
        assertEquals(2, twoModels.getModelSkus().size());
        assertRefused(twoModels::getModelSkuTree);
        assertNull(new SkuTree().getModelSkuTree());
    }

    /**
     * Passes only when the call throws IllegalArgumentException. A normal return fails explicitly,
     * and any other exception propagates and fails the test.
     */
    private static void assertRefused(final Runnable call) {
        try {
            call.run();
            fail("accepted");
        } catch (IllegalArgumentException expected) {
            // refused
        }
    }
}
