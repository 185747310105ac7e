package de.fenrorel.catalog.standin;

import static org.junit.Assert.assertEquals;

import de.fenrorel.catalog.domain.giftvoucher.GiftVoucherConfig;
import de.fenrorel.catalog.domain.giftvoucher.GiftVoucherConfigResponse;
import de.fenrorel.catalog.domain.giftvoucher.GiftVoucherSimple;
import de.fenrorel.catalog.domain.sku.GiftVoucherConfigSku;
import de.fenrorel.catalog.domain.sku.GiftVoucherSimpleSku;
import de.fenrorel.catalog.webservice.reading.GiftVoucherReadWebService;
import de.fenrorel.catalog.webservice.writing.AdminWriteWebService;
import de.fenrorel.catalog.webservice.writing.CatalogUIWriteWebService;

import java.util.Arrays;
import java.util.List;

import org.junit.ClassRule;
import org.junit.Test;

public class GiftVoucherWebServiceTest {

    @ClassRule
    public static final StandInServer SERVER = new StandInServer();

    @Test
    public void giftVouchersAreCreatedUpdatedAndReadBySkuAndAppDomain() {
        final GiftVoucherConfig request = giftVoucher(null, 7, "Birthday");
        final GiftVoucherConfigSku sku = SERVER.client(AdminWriteWebService.class).createOrUpdateGiftVoucher(request);
        assertEquals(GiftVoucherConfigSku.valueOf("GV0000001-001"), sku);
        SERVER.client(CatalogUIWriteWebService.class).createOrUpdateGiftVoucher(giftVoucher(null, 8, "Wedding"));

        SERVER.client(AdminWriteWebService.class).createOrUpdateGiftVoucher(giftVoucher(sku, 7, "Happy birthday"));

        final GiftVoucherReadWebService read = SERVER.client(GiftVoucherReadWebService.class);
        final List<GiftVoucherConfigResponse> bySku = read.getGiftVouchersBySkus(Arrays.asList(sku));
        assertEquals("Happy birthday", bySku.get(0).getName());
        assertEquals(Arrays.asList(GiftVoucherSimpleSku.valueOf("GV0000001-0010001"),
                GiftVoucherSimpleSku.valueOf("GV0000001-0010002")), bySku.get(0).getGiftVoucherSimpleSkus());

        final List<GiftVoucherConfigResponse> byAppDomain = read.getGiftVouchersByAppDomainId(8);
        assertEquals(1, byAppDomain.size());
        assertEquals(GiftVoucherConfigSku.valueOf("GV0000002-001"), byAppDomain.get(0).getGiftVoucherConfigSku());
    }

    private static GiftVoucherConfig giftVoucher(final GiftVoucherConfigSku sku, final int appDomainId,
            final String name) {
        final GiftVoucherConfig giftVoucher = new GiftVoucherConfig();
        giftVoucher.setGiftVoucherConfigSku(sku);
        giftVoucher.setAppDomainId(appDomainId);
        giftVoucher.setName(name);
        giftVoucher.setUrlKey(name.toLowerCase());
        giftVoucher.setCategoryIds(Arrays.asList(12));
        giftVoucher.setMessage("Enjoy!");
        giftVoucher.setSimples(Arrays.asList(simple(25), simple(50)));
        return giftVoucher;
    }

    private static GiftVoucherSimple simple(final int price) {
        final GiftVoucherSimple simple = new GiftVoucherSimple();
        simple.setPrice(price);
        return simple;
    }
}
