package de.fenrorel.catalog.standin;

import static de.fenrorel.catalog.standin.MasterDataWriteWebServiceTest.refusal;
import static de.fenrorel.catalog.standin.TestArticles.config;
import static de.fenrorel.catalog.standin.TestArticles.model;
import static de.fenrorel.catalog.standin.TestArticles.simple;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import de.fenrorel.catalog.domain.article.EanImportResult;
import de.fenrorel.catalog.domain.article.EanImportStatus;
import de.fenrorel.catalog.domain.article.SkuToBooleanPair;
import de.fenrorel.catalog.domain.article.facet.ArticleSimple;
import de.fenrorel.catalog.domain.ean.Ean13;
import de.fenrorel.catalog.domain.ean.EanNumberRange;
import de.fenrorel.catalog.domain.ean.EanNumberRangeType;
import de.fenrorel.catalog.domain.ean.EanSimpleSkuMapping;
import de.fenrorel.catalog.domain.ean.EanSimpleSkuPair;
import de.fenrorel.catalog.domain.ean.EanToBooleanPair;
import de.fenrorel.catalog.domain.sku.ConfigSku;
import de.fenrorel.catalog.domain.sku.SimpleSku;
import de.fenrorel.catalog.domain.sku.Sku;
import de.fenrorel.catalog.service.exception.EanNumberRangeEndReachedException;
import de.fenrorel.catalog.webservice.reading.ArticleReadWebService;
import de.fenrorel.catalog.webservice.writing.AdminWriteWebService;
import de.fenrorel.catalog.webservice.writing.ArticleWriteWebService;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * W2: EAN number ranges hand out EANs, EANs are assigned to simples and mapped by EAN and SKU. No
 * ZALANDO range is kept here, so the articles are created without EANs.
 */
public class EanWebServiceTest {

    @ClassRule
    public static final StandInServer SERVER = new StandInServer();

    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();

    private final ArticleReadWebService articleRead = SERVER.client(ArticleReadWebService.class);

    private final ArticleWriteWebService articleWrite = SERVER.client(ArticleWriteWebService.class);

    private final AdminWriteWebService admin = SERVER.client(AdminWriteWebService.class);

    @Test
    public void numberRangesHandOutEansWithCheckDigitUpToTheirEnd() {
        final EanNumberRange range = new EanNumberRange();
        range.setNumberRangeType(EanNumberRangeType.LOUNGE);
        range.setStartNumber(400638133392L);
        range.setEndNumber(400638133393L);

        final EanNumberRange kept = articleWrite.createOrUpdateNumberRange(range);
        assertEquals(400638133392L, kept.getNextNumber());
        assertEquals(Collections.singletonList(kept.getId()), articleRead.getEanNumberRanges(
                EanNumberRangeType.LOUNGE).stream().map(EanNumberRange::getId).collect(Collectors.toList()));

        // The check digit follows the EAN-13 rule. For 400638133392, the digits weighted 1,3,1,3…
        // sum to 86, and 10 - 6 gives 4. For 400638133393, the sum is 89, which gives 1.
        assertEquals("4006381333924", articleWrite.getNextEan13(kept.getId()).getEanCode());
        assertEquals("4006381333931", articleWrite.getNextEan13ForNumberRangeType(EanNumberRangeType.LOUNGE)
                                                  .getEanCode());
        try {
            articleWrite.getNextEan13ForNumberRangeType(EanNumberRangeType.LOUNGE);
            fail("an EAN beyond the end of the range was handed out");
        } catch (EanNumberRangeEndReachedException e) {
            assertEquals(400638133393L, e.getFaultInfo().getEndNumber());
        }
    }

    @Test
    public void numberRangesAreRefusedWhenInvalidAndNextEanOfNoRangeNamesTheRangeAsked() {
        final EanNumberRange range = new EanNumberRange();
        range.setStartNumber(400638133400L);
        range.setEndNumber(400638133499L);
        refusal(() -> articleWrite.createOrUpdateNumberRange(range));
        range.setNumberRangeType(EanNumberRangeType.ZEOS_SUPPORT);
        range.setStartNumber(400638133500L);
        refusal(() -> articleWrite.createOrUpdateNumberRange(range));
        range.setStartNumber(4006381334000L);
        range.setEndNumber(4006381334999L);
        refusal(() -> articleWrite.createOrUpdateNumberRange(range));
        assertNull(articleRead.getEanNumberRanges(EanNumberRangeType.ZEOS_SUPPORT));

        try {
            articleWrite.getNextEan13(99);
            fail("an EAN of no range was handed out");
        } catch (EanNumberRangeEndReachedException e) {
            assertEquals(99, e.getFaultInfo().getId());
        }

        try {
            articleWrite.getNextEan13ForNumberRangeType(EanNumberRangeType.ZEOS_SUPPORT);
            fail("an EAN of no range was handed out");
        } catch (EanNumberRangeEndReachedException e) {
            assertEquals(EanNumberRangeType.ZEOS_SUPPORT, e.getFaultInfo().getNumberRangeType());
        }
    }

    @Test
    public void eansAreAssignedToSimplesAndFromCsvAndMappedByEanAndSku() throws IOException {
        final ArticleSimple small = simple("S");
        small.setPreviousEans(Arrays.asList(Ean13.valueOf("4006381333931")));
        articleWrite.createBaseArticle(model("EA1", config("100", simple("M"), simple("L"), small)));

        final SimpleSku medium = SimpleSku.valueOf("EA1000001-0010001");
        final SimpleSku large = SimpleSku.valueOf("EA1000001-0010002");
        assertEquals(Collections.singletonList(EanImportStatus.SUCCESS), statuses(admin.assignEansToSimpleSkus(
                    Arrays.asList(new EanSimpleSkuPair(medium, Ean13.valueOf("4006381333931"))), true, true)));

        // the second EAN has a wrong check digit
        final File csv = file("EA1000001-0010002;4006381333924\nEA1000001-0010003;4006381333925\n");
        // The second row carries check digit 5 where 4 is due, as traced above. It fails as
        // invalid but still reports its SKU.
        final List<EanImportResult> results = admin.assignEansFromCsv(csv.getPath(), true);
        assertEquals(Arrays.asList(EanImportStatus.SUCCESS, EanImportStatus.FAILED_EAN_INVALID), statuses(results));
        assertEquals(SimpleSku.valueOf("EA1000001-0010003"), results.get(1).getSku());

        final EanSimpleSkuMapping byEan = articleRead.getEanMappingByEan(Arrays.asList(Ean13.valueOf("4006381333931")))
                                                     .get(0);
        assertEquals(medium, byEan.getSku());
        assertEquals(Arrays.asList(SimpleSku.valueOf("EA1000001-0010003")), byEan.getPreviousSkus());

        final List<EanSimpleSkuMapping> bySku = articleRead.getEanMappingBySku(Arrays.asList(large,
                    SimpleSku.valueOf("EA1000001-0010003")));
        assertEquals(1, bySku.size());
        assertEquals("4006381333924", bySku.get(0).getEan().getEanCode());

        assertEquals(Arrays.asList(true, false), articleRead.isEanCreated(Arrays.asList(Ean13.valueOf("4006381333924"),
                    Ean13.valueOf("4006381333917"))).stream().map(EanToBooleanPair::isCreated).collect(
                Collectors.toList()));
        assertEquals(Arrays.asList(true, false), articleRead.isSkuCreated(Arrays.<Sku>asList(large,
                    ConfigSku.valueOf("EA1000001-002"))).stream().map(SkuToBooleanPair::isCreated).collect(
                Collectors.toList()));

        // an empty list travels as no element and arrives as null; the answer is empty, which does the same
        assertNull(articleRead.getEanMappingByEan(Collections.emptyList()));
        assertNull(articleRead.getEanMappingBySku(Collections.emptyList()));
        assertNull(articleRead.isEanCreated(Collections.emptyList()));
        assertNull(articleRead.isSkuCreated(Collections.emptyList()));
        assertNull(admin.assignEansToSimpleSkus(Collections.emptyList(), true, true));
    }

    @Test
    public void assignmentRefusesWhatBreaksItsRules() throws IOException {
        articleWrite.createBaseArticle(model("EB1", config("100", simple("M"), simple("L"))));

        final SimpleSku medium = SimpleSku.valueOf("EB1000001-0010001");
        final SimpleSku large = SimpleSku.valueOf("EB1000001-0010002");
        assertEquals(Arrays.asList(EanImportStatus.SUCCESS, EanImportStatus.FAILED_DUPLICATE_EAN,
                EanImportStatus.FAILED_SKU_UNKNOWN, EanImportStatus.FAILED_EAN_PROHIBITED,
                EanImportStatus.FAILED_SKU_HAS_EAN),
            statuses(admin.assignEansToSimpleSkus(Arrays.asList(pair(medium, "4006381333900"),
                        pair(large, "4006381333900"), pair(SimpleSku.valueOf("EB1000001-0019999"), "4006381333917"),
                        pair(large, "2000000000008"), pair(medium, "4006381333948")), true, true)));

        assertEquals(Collections.singletonList(EanImportStatus.FAILED_EAN_IN_USE), statuses(
                admin.assignEansToSimpleSkus(Arrays.asList(pair(large, "4006381333900")), true, false)));
        assertEquals(Collections.singletonList(EanImportStatus.FAILED_SKU_INVALID), statuses(
                admin.assignEansFromCsv(file("EB1000001-001;4006381333948\n").getPath(), false)));
    }

    private File file(final String content) throws IOException {
        final File file = folder.newFile();
        Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    private static EanSimpleSkuPair pair(final SimpleSku sku, final String ean) {
        return new EanSimpleSkuPair(sku, Ean13.valueOf(ean));
    }

    private static List<EanImportStatus> statuses(final List<EanImportResult> results) {
        return results.stream().map(EanImportResult::getStatus).collect(Collectors.toList());
    }
}
