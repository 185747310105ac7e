package de.fenrorel.catalog.standin;

import de.fenrorel.catalog.domain.giftvoucher.GiftVoucherConfig;
import de.fenrorel.catalog.domain.giftvoucher.GiftVoucherConfigResponse;
import de.fenrorel.catalog.domain.giftvoucher.GiftVoucherSimple;
import de.fenrorel.catalog.domain.sku.GiftVoucherConfigSku;
import de.fenrorel.catalog.domain.sku.GiftVoucherModelSku;
import de.fenrorel.catalog.domain.sku.GiftVoucherSimpleSku;
import de.fenrorel.catalog.webservice.reading.GiftVoucherReadWebService;

import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.ConcurrentSkipListSet;
import java.util.stream.Collectors;

/**
 * Stand-in for the catalog backend: gift vouchers, kept by config SKU once bean validation passes. A new
 * gift voucher gets the next free gift voucher model SKU with config part {@value #CONFIG_PART}; its
 * simples without SKU get the next simple parts of the config that neither the request uses nor a kept
 * voucher has held.
 */
public class GiftVoucherPart implements GiftVoucherReadWebService {

    private static final String CONFIG_PART = "001";

    /**
     * The store section of the kept gift vouchers, by the string of their config SKU (so in SKU order).
     */
    public static class GiftVouchers extends ConcurrentSkipListMap<String, GiftVoucherConfig> {
        private static final long serialVersionUID = 1L;
    }

    /**
     * The store section of the simple SKUs that kept gift vouchers have held, which are not handed out again.
     */
    public static class HandedOutSimpleSkus extends ConcurrentSkipListSet<String> {
        private static final long serialVersionUID = 1L;
    }

    private final GiftVouchers giftVouchers;

    private final HandedOutSimpleSkus handedOutSimpleSkus;

    public GiftVoucherPart(final CatalogStore store) {
        this.giftVouchers = store.section(GiftVouchers.class);
        this.handedOutSimpleSkus = store.section(HandedOutSimpleSkus.class);
    }

    public GiftVoucherConfigSku createOrUpdateGiftVoucher(final GiftVoucherConfig giftVoucherRequest) {
        ArticleWritePart.check(giftVoucherRequest);
        if (giftVoucherRequest.getGiftVoucherConfigSku() == null) {
            final GiftVoucherModelSku modelSku = GiftVoucherModelSku.valueOf(String.format("GV%07d",
                        giftVouchers.isEmpty() ? 1 : modelNumber(giftVouchers.lastKey()) + 1));
            giftVoucherRequest.setGiftVoucherConfigSku(GiftVoucherConfigSku.valueOf(modelSku.asString() + "-"
                    + CONFIG_PART));
        }

        final GiftVoucherConfigSku configSku = giftVoucherRequest.getGiftVoucherConfigSku();
        final Set<GiftVoucherSimpleSku> simpleSkus = giftVoucherRequest.getSimples().stream()
                .map(GiftVoucherSimple::getGiftVoucherSimpleSku).collect(Collectors.toSet());
        int simplePart = 0;
        for (final GiftVoucherSimple simple : giftVoucherRequest.getSimples()) {
            while (simple.getGiftVoucherSimpleSku() == null) {
                simplePart++;
                final GiftVoucherSimpleSku simpleSku = GiftVoucherSimpleSku.valueOf(configSku.asString()
                        + String.format("%04d", simplePart));
                if (!handedOutSimpleSkus.contains(simpleSku.asString()) && simpleSkus.add(simpleSku)) {
                    simple.setGiftVoucherSimpleSku(simpleSku);
                }
            }
        }

        giftVouchers.put(configSku.asString(), giftVoucherRequest);
        giftVoucherRequest.getSimples().forEach(simple ->
                handedOutSimpleSkus.add(simple.getGiftVoucherSimpleSku().asString()));
        return configSku;
    }

    @Override
    public List<GiftVoucherConfigResponse> getGiftVouchersBySkus(final List<GiftVoucherConfigSku> skus) {
        return MasterDataReadPart.nonNull(skus).stream().map(sku -> giftVouchers.get(sku.asString()))
                                 .filter(giftVoucher -> giftVoucher != null).map(GiftVoucherPart::response)
                                 .collect(Collectors.toList());
    }

    @Override
    public List<GiftVoucherConfigResponse> getGiftVouchersByAppDomainId(final int appDomainId) {
        return giftVouchers.values().stream().filter(giftVoucher -> giftVoucher.getAppDomainId() == appDomainId)
                           .map(GiftVoucherPart::response).collect(Collectors.toList());
    }

    /**
     * The number of the gift voucher model ("GV" and seven digits) that the config SKU string starts with.
     */
    private static int modelNumber(final String configSku) {
        return Integer.parseInt(GiftVoucherConfigSku.valueOf(configSku).getModelSku().asString().substring(2));
    }

    private static GiftVoucherConfigResponse response(final GiftVoucherConfig giftVoucher) {
        final GiftVoucherConfigResponse response = new GiftVoucherConfigResponse();
        response.setGiftVoucherConfigSku(giftVoucher.getGiftVoucherConfigSku());
        response.setAppDomainId(giftVoucher.getAppDomainId());
        response.setName(giftVoucher.getName());
        response.setUrlKey(giftVoucher.getUrlKey());
        response.setCategoryIds(giftVoucher.getCategoryIds());
        response.setMessage(giftVoucher.getMessage());
        response.setActive(giftVoucher.isActive());
        response.setLetterShippingMethod(giftVoucher.isLetterShippingMethod());
        response.setEmailShippingMethod(giftVoucher.isEmailShippingMethod());
        response.setPdfShippingMethod(giftVoucher.isPdfShippingMethod());
        response.setGiftVoucherSimpleSkus(giftVoucher.getSimples().stream()
                .map(GiftVoucherSimple::getGiftVoucherSimpleSku).collect(Collectors.toList()));
        return response;
    }
}
