/*
 * Creates, updates and reads gift vouchers through the admin and catalog UI clients, each voucher
 * with two simples priced 25 and 50. The expected SKUs show that simple numbers keep counting per
 * config across updates: the first create gives 0010001 and 0010002, an update without simple SKUs
 * gives 0010003 and 0010004, and keeping 0010003 adds 0010005. A voucher with an empty Multimedia
 * picture is refused, and nothing is kept for its app domain.
 */
package de.fenrorel.catalog.standin;

import static de.fenrorel.catalog.standin.MasterDataWriteWebServiceTest.refusal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import de.fenrorel.catalog.domain.giftvoucher.GiftVoucherConfig;
import de.fenrorel.catalog.domain.giftvoucher.GiftVoucherConfigResponse;
import de.fenrorel.catalog.domain.giftvoucher.GiftVoucherSimple;
import de.fenrorel.catalog.domain.multimedia.Multimedia;
import de.fenrorel.catalog.domain.sku.GiftVoucherConfigSku;
import de.fenrorel.catalog.domain.sku.GiftVoucherSimpleSku;
import de.fenrorel.catalog.webservice.reading.GiftVoucherReadWebService;
import de.fenrorel.catalog.webservice.writing.AdminWriteWebService;
import de.fenrorel.catalog.webservice.writing.CatalogUIWriteWebService;

import java.util.Arrays;
import java.util.Collections;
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

        // the kept simples are dropped; their SKUs are not handed to the new ones
        SERVER.client(AdminWriteWebService.class).createOrUpdateGiftVoucher(giftVoucher(sku, 7, "Happy birthday"));

        final GiftVoucherReadWebService read = SERVER.client(GiftVoucherReadWebService.class);
        final List<GiftVoucherConfigResponse> bySku = read.getGiftVouchersBySkus(Arrays.asList(sku));
        assertEquals("Happy birthday", bySku.get(0).getName());
        assertEquals(Arrays.asList(GiftVoucherSimpleSku.valueOf("GV0000001-0010003"),
                GiftVoucherSimpleSku.valueOf("GV0000001-0010004")), bySku.get(0).getGiftVoucherSimpleSkus());

        final List<GiftVoucherConfigResponse> byAppDomain = read.getGiftVouchersByAppDomainId(8);
        assertEquals(1, byAppDomain.size());
        assertEquals(GiftVoucherConfigSku.valueOf("GV0000002-001"), byAppDomain.get(0).getGiftVoucherConfigSku());

        // nor are those dropped by an earlier update
        final GiftVoucherConfig again = giftVoucher(sku, 7, "Happy birthday");
        again.getSimples().get(0).setGiftVoucherSimpleSku(GiftVoucherSimpleSku.valueOf("GV0000001-0010003"));
        SERVER.client(AdminWriteWebService.class).createOrUpdateGiftVoucher(again);
        assertEquals(Arrays.asList(GiftVoucherSimpleSku.valueOf("GV0000001-0010003"),
                GiftVoucherSimpleSku.valueOf("GV0000001-0010005")),
            read.getGiftVouchersBySkus(Arrays.asList(sku)).get(0).getGiftVoucherSimpleSkus());
        assertNull(read.getGiftVouchersBySkus(Collections.emptyList()));
    }

    @Test
    public void giftVoucherWhosePictureBreaksItsConstraintsIsRefusedAndNotKept() {
        final GiftVoucherConfig request = giftVoucher(null, 9, "Christmas");
        request.setPicture(new Multimedia());
        refusal(() -> SERVER.client(AdminWriteWebService.class).createOrUpdateGiftVoucher(request));
        assertNull(SERVER.client(GiftVoucherReadWebService.class).getGiftVouchersByAppDomainId(9));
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
