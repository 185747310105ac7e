package de.fenrorel.catalog.standin;

import de.fenrorel.catalog.domain.article.EanImportResult;
import de.fenrorel.catalog.domain.article.EanImportStatus;
import de.fenrorel.catalog.domain.article.SkuToBooleanPair;
import de.fenrorel.catalog.domain.article.facet.ArticleModel;
import de.fenrorel.catalog.domain.article.facet.ArticleSimple;
import de.fenrorel.catalog.domain.ean.Ean13;
import de.fenrorel.catalog.domain.ean.EanNumberRange;
import de.fenrorel.catalog.domain.ean.EanNumberRangeType;
import de.fenrorel.catalog.domain.ean.EanSimpleSkuMapping;
import de.fenrorel.catalog.domain.ean.EanSimpleSkuPair;
import de.fenrorel.catalog.domain.ean.EanToBooleanPair;
import de.fenrorel.catalog.domain.exception.InvalidEanException;
import de.fenrorel.catalog.domain.sku.SimpleSku;
import de.fenrorel.catalog.domain.sku.Sku;
import de.fenrorel.catalog.domain.sku.SkuFactory;
import de.fenrorel.catalog.service.exception.EanNumberRangeEndReachedException;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;
import java.util.stream.Collectors;

/**
 * Stand-in for the catalog backend: EAN mappings, number ranges and EAN assignments. An EAN is kept on
 * its simple in the {@link ArticleStore} (the EANs a simple had before among its previous EANs); the
 * number ranges in {@link NumberRanges}, which hand out their numbers with {@link Ean13}'s check digit.
 */
public class EanPart {

    private static final long MAX_NUMBER = 999_999_999_999L;

    /**
     * The store section of the EAN number ranges, by id.
     */
    public static class NumberRanges {

        private final TreeMap<Integer, EanNumberRange> ranges = new TreeMap<>();

        /**
         * Keeps the range: a new one (id 0) gets the next id, and one handed without a next number
         * (below its start) starts at its start number.
         */
        public synchronized EanNumberRange put(final EanNumberRange range) {
            if (range.getId() == 0) {
                range.setId(ranges.isEmpty() ? 1 : ranges.lastKey() + 1);
            }

            if (range.getNextNumber() < range.getStartNumber()) {
                range.setNextNumber(range.getStartNumber());
            }

            ranges.put(range.getId(), range);
            return range;
        }

        /**
         * The ranges of the type (all for none), by id.
         */
        public synchronized List<EanNumberRange> ofType(final EanNumberRangeType type) {
            return ranges.values().stream().filter(range -> type == null || range.getNumberRangeType() == type)
                         .collect(Collectors.toList());
        }

        public synchronized Ean13 nextEan13(final int id) {
            final EanNumberRange range = ranges.get(id);
            if (range == null) {
                final EanNumberRange asked = new EanNumberRange();
                asked.setId(id);
                throw new EanNumberRangeEndReachedException("no EAN number range " + id, asked);
            }

            return next(range);
        }

        /**
         * The next EAN of the first range of the type that has not reached its end (else the last
         * range refuses).
         */
        public synchronized Ean13 nextEan13(final EanNumberRangeType type) {
            final List<EanNumberRange> ofType = ofType(type);
            if (ofType.isEmpty()) {
                final EanNumberRange asked = new EanNumberRange();
                asked.setNumberRangeType(type);
                throw new EanNumberRangeEndReachedException("no EAN number range of type " + type, asked);
            }

            for (final EanNumberRange range : ofType) {
                if (!isEndReached(range)) {
                    return next(range);
                }
            }

            return next(ofType.get(ofType.size() - 1));
        }

        /**
         * Whether the range's next number has passed its end number (which is still handed out).
         */
        private static boolean isEndReached(final EanNumberRange range) {
            return range.getNextNumber() > range.getEndNumber();
        }

        /**
         * The EAN of the range's next number with its check digit; the range moves on to the
         * following number. A range that has reached its end is refused, carrying the range.
         */
        private static Ean13 next(final EanNumberRange range) {
            if (isEndReached(range)) {
                throw new EanNumberRangeEndReachedException("EAN number range " + range.getId() + " ("
                        + range.getNumberRangeType() + ") has reached its end " + range.getEndNumber(), range);
            }

            final Ean13 ean = Ean13.valueOf(String.format("%012d?", range.getNextNumber()));
            range.setNextNumber(range.getNextNumber() + 1);
            return ean;
        }
    }

    private final ArticleStore articles;

    private final NumberRanges numberRanges;

    public EanPart(final CatalogStore store) {
        this.articles = store.section(ArticleStore.class);
        this.numberRanges = store.section(NumberRanges.class);
    }

    public List<EanSimpleSkuMapping> getEanMappingByEan(final List<Ean13> eans) {
        final List<ArticleSimple> simples = simples();
        final List<EanSimpleSkuMapping> mappings = new ArrayList<>();
        for (final Ean13 ean : MasterDataReadPart.nonNull(eans)) {
            for (final ArticleSimple simple : simples) {
                if (ean.equals(simple.getEan())) {
                    mappings.add(mapping(simple, simples));
                }
            }
        }

        return mappings;
    }

    public List<EanSimpleSkuMapping> getEanMappingBySku(final List<SimpleSku> skus) {
        final List<ArticleSimple> simples = simples();
        final List<EanSimpleSkuMapping> mappings = new ArrayList<>();
        for (final ArticleSimple simple : simples) {
            if (MasterDataReadPart.nonNull(skus).contains(simple.getSku()) && simple.getEan() != null) {
                mappings.add(mapping(simple, simples));
            }
        }

        return mappings;
    }

    public List<EanNumberRange> getEanNumberRanges(final EanNumberRangeType eanNumberRangeType) {
        return numberRanges.ofType(eanNumberRangeType);
    }

    /**
     * True for an EAN that a simple carries.
     */
    public List<EanToBooleanPair> isEanCreated(final List<Ean13> eans) {
        final List<ArticleSimple> simples = simples();
        return MasterDataReadPart.nonNull(eans).stream().map(ean -> new EanToBooleanPair(ean, inUse(ean, simples)))
                                 .collect(Collectors.toList());
    }

    public List<SkuToBooleanPair> isSkuCreated(final List<Sku> skus) {
        return MasterDataReadPart.nonNull(skus).stream().map(sku -> new SkuToBooleanPair(sku, articles.contains(sku)))
                                 .collect(Collectors.toList());
    }

    /**
     * Keeps a valid range whose numbers have twelve digits at most (the EAN-13 without its check
     * digit) and whose start is not above its end.
     */
    public EanNumberRange createOrUpdateNumberRange(final EanNumberRange numberRange) {
        ArticleWritePart.check(numberRange);
        if (numberRange.getStartNumber() < 0 || numberRange.getStartNumber() > numberRange.getEndNumber()
                || numberRange.getEndNumber() > MAX_NUMBER) {
            throw new IllegalArgumentException("an EAN number range needs 0 <= start <= end <= " + MAX_NUMBER + ": "
                    + numberRange);
        }

        return numberRanges.put(numberRange);
    }

    public Ean13 getNextEan13(final int numberRangeId) throws EanNumberRangeEndReachedException {
        return numberRanges.nextEan13(numberRangeId);
    }

    public Ean13 getNextEan13ForNumberRangeType(final EanNumberRangeType numberRangeType)
        throws EanNumberRangeEndReachedException {
        return numberRanges.nextEan13(numberRangeType);
    }

    /**
     * The EANs crossed the wire through {@code Ean13.valueOf}, which checks them, so shouldValidateEan
     * adds nothing here: an EAN that is missing is refused as invalid either way.
     */
    public List<EanImportResult> assignEansToSimpleSkus(final List<EanSimpleSkuPair> eanSimples,
            final boolean shouldValidateEan, final boolean verifyZalandoEanRules) {
        final Set<Ean13> seen = new HashSet<>();
        final List<EanImportResult> results = new ArrayList<>();
        for (final EanSimpleSkuPair pair : MasterDataReadPart.nonNull(eanSimples)) {
            results.add(assign(pair.getSimpleSku(), pair.getEan(), verifyZalandoEanRules, seen));
        }

        return results;
    }

    /**
     * Reads the CSV file at the given path: a line per simple SKU and its EAN, separated by ';' or ','.
     */
    public List<EanImportResult> assignEansFromCsv(final String fileName, final boolean verifyZalandoEanRules) {
        final List<String> lines;
        try {
            lines = Files.readAllLines(Paths.get(fileName), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException("cannot read EAN file " + fileName, e);
        }

        final Set<Ean13> seen = new HashSet<>();
        final List<EanImportResult> results = new ArrayList<>();
        for (final String line : lines) {
            if (line.trim().isEmpty()) {
                continue;
            }

            final String[] fields = line.split("[;,]");
            final Sku sku = SkuFactory.valueOf(fields[0].trim());
            Ean13 ean = null;
            String problem = null;
            try {
                ean = Ean13.valueOf(fields.length > 1 ? fields[1].trim() : "");
            } catch (IllegalArgumentException e) {
                problem = e.getMessage();
            }

            final EanImportResult result = assign(sku instanceof SimpleSku ? (SimpleSku) sku : null, ean,
                    verifyZalandoEanRules, seen);
            if (problem != null) {
                result.setAdditionalInformation(problem);
            }

            results.add(result);
        }

        return results;
    }

    private EanImportResult assign(final SimpleSku sku, final Ean13 ean, final boolean verifyZalandoEanRules,
            final Set<Ean13> seen) {
        final EanImportResult result = new EanImportResult();
        result.setSku(sku);
        result.setEan(ean);
        try {
            if (verifyZalandoEanRules && ean != null) {
                ean.verifyZalandoEanRules();
            }

            result.setStatus(assign(sku, ean, seen));
        } catch (InvalidEanException e) {
            result.setStatus(EanImportStatus.FAILED_EAN_PROHIBITED);
            result.setAdditionalInformation(e.getMessage());
        }

        return result;
    }

    private EanImportStatus assign(final SimpleSku sku, final Ean13 ean, final Set<Ean13> seen) {
        if (sku == null) {
            return EanImportStatus.FAILED_SKU_INVALID;
        }

        if (ean == null) {
            return EanImportStatus.FAILED_EAN_INVALID;
        }

        if (!seen.add(ean)) {
            return EanImportStatus.FAILED_DUPLICATE_EAN;
        }

        if (inUse(ean, simples())) {
            return EanImportStatus.FAILED_EAN_IN_USE;
        }

        final ArticleSimple simple = articles.simple(sku);
        if (simple == null) {
            return EanImportStatus.FAILED_SKU_UNKNOWN;
        }

        if (simple.getEan() != null) {
            return EanImportStatus.FAILED_SKU_HAS_EAN;
        }

        simple.setEan(ean);
        articles.put(simple.getParent().getParent());
        return EanImportStatus.SUCCESS;
    }

    private List<ArticleSimple> simples() {
        final List<ArticleSimple> simples = new ArrayList<>();
        for (final ArticleModel model : articles.models()) {
            simples.addAll(model.getAllSimpleFacets());
        }

        return simples;
    }

    private static boolean inUse(final Ean13 ean, final List<ArticleSimple> simples) {
        return simples.stream().anyMatch(simple -> ean.equals(simple.getEan()));
    }

    /**
     * The simple's EAN and SKU, with the simples that had the EAN before as previous SKUs.
     */
    private static EanSimpleSkuMapping mapping(final ArticleSimple simple, final List<ArticleSimple> simples) {
        final EanSimpleSkuMapping mapping = new EanSimpleSkuMapping();
        mapping.setEan(simple.getEan());
        mapping.setSku(simple.getSku());
        for (final ArticleSimple other : simples) {
            if (other.getPreviousEans() != null && other.getPreviousEans().contains(simple.getEan())) {
                mapping.addPreviousSku(other.getSku());
            }
        }

        return mapping;
    }
}
