package de.fenrorel.catalog.standin;

import de.fenrorel.catalog.domain.article.facet.ArticleConfig;
import de.fenrorel.catalog.domain.article.facet.ArticleModel;
import de.fenrorel.catalog.domain.article.facet.ArticleSimple;
import de.fenrorel.catalog.domain.article.facet.MultimediaConfig;
import de.fenrorel.catalog.domain.article.facet.MultimediaModel;
import de.fenrorel.catalog.domain.article.facet.MultimediaSimple;
import de.fenrorel.catalog.domain.multimedia.Multimedia;
import de.fenrorel.catalog.domain.multimedia.MultimediaShardedId;
import de.fenrorel.catalog.domain.multimedia.MultimediaTO;
import de.fenrorel.catalog.domain.multimedia.MultimediaValidationStatus;
import de.fenrorel.catalog.domain.multimedia.MultimediaVersioning;
import de.fenrorel.catalog.domain.sku.Sku;
import de.fenrorel.catalog.service.exception.MultimediaPersistenceException;
import de.fenrorel.catalog.webservice.reading.MultimediaReadWebService;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;
import java.util.zip.CRC32;

import javax.activation.DataHandler;

/**
 * Stand-in for the catalog backend: multimedia, its files and data, and multimedia facets. Multimedia
 * entries are kept by code; a file is written at the path that {@link MultimediaVersioning} computes,
 * under the folder named by the system property {@value #FOLDER_PROPERTY}. Multimedia facets live on
 * the articles of the {@link ArticleStore}.
 */
public class MultimediaPart implements MultimediaReadWebService {

    public static final String FOLDER_PROPERTY = "catalog.multimedia.folder";

    /**
     * The type id of ShardAwareIdType.MULTIMEDIA in the bits of a ShardedId (logical shard 0).
     */
    private static final long MULTIMEDIA_ID_TYPE = 1L << 56;

    /**
     * The store section of the kept multimedia: the entries and their files, by code.
     */
    public static class KeptMultimedia {

        private final Map<MultimediaShardedId, Multimedia> entries = new ConcurrentHashMap<>();

        private final Map<MultimediaShardedId, MultimediaFile> files = new ConcurrentHashMap<>();

        private final AtomicInteger sequence = new AtomicInteger();
    }

    /**
     * A kept file: its path under the multimedia folder, its version and the checksum of its bytes.
     */
    private static class MultimediaFile {

        private final String path;

        private final int version;

        private final long checksum;

        MultimediaFile(final String path, final int version, final long checksum) {
            this.path = path;
            this.version = version;
            this.checksum = checksum;
        }
    }

    private final CatalogStore store;

    private final KeptMultimedia kept;

    public MultimediaPart(final CatalogStore store) {
        this.store = store;
        this.kept = store.section(KeptMultimedia.class);
    }

    @Override
    public List<Multimedia> getMultimedia(final List<Sku> skus) {
        return kept.entries.values().stream().filter(multimedia -> skus.contains(multimedia.getSku()))
                .sorted(Comparator.comparingLong(multimedia -> multimedia.getCode().asLong()))
                .collect(Collectors.toList());
    }

    @Override
    public MultimediaValidationStatus isMultimediaFileCreated(final MultimediaShardedId multimediaShardedId) {
        final MultimediaFile file = kept.files.get(multimediaShardedId);
        final Path path = file == null ? null : folder().resolve(file.path);
        if (path == null || !Files.isRegularFile(path)) {
            return MultimediaValidationStatus.FILE_DOES_NOT_EXIST;
        }

        try {
            return checksum(Files.readAllBytes(path)) == file.checksum ? MultimediaValidationStatus.VALID
                                                                      : MultimediaValidationStatus.CHECKSUM_INCORRECT;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public List<Multimedia> createMultimedia(final List<Multimedia> multimedia) throws MultimediaPersistenceException {
        return createMultimediaData(multimedia);
    }

    public void updateMultimedia(final List<Multimedia> multimedia) {
        updateMultimediaData(multimedia);
    }

    /**
     * Keeps each entry under a new code (or the code it brings) and answers the kept entries.
     */
    public List<Multimedia> createMultimediaData(final List<Multimedia> multimedia)
        throws MultimediaPersistenceException {
        return multimedia.stream().map(this::create).collect(Collectors.toList());
    }

    public void updateMultimediaData(final List<Multimedia> multimedia) throws MultimediaPersistenceException {
        multimedia.forEach(this::update);
    }

    /**
     * Keeps the entry of the transfer object (a new one when it has no code) and writes its file as
     * version 0 at {@code <sku>/<code>_<index>__default__.<subtype of the file's content type>};
     * answers the file's path under the multimedia folder.
     */
    public String createMultimediaFile(final MultimediaTO multimediaTO, final int index)
        throws MultimediaPersistenceException {
        final Multimedia multimedia = multimediaTO.getCode() == null ? create(multimediaTO.asMultimedia())
                                                                     : update(multimediaTO.asMultimedia());
        final String contentType = multimediaTO.getFile().getContentType();
        final String extension = contentType.replaceFirst("^[^/]*/", "").replaceFirst(";.*", "").trim();
        final String path = multimedia.getSku().asString() + "/" + multimedia.getCode().asLong() + "_" + index
                + "__default__." + extension;
        return writeFile(multimedia.getCode(), multimediaTO.getFile(), path, 0);
    }

    /**
     * Writes the file of a kept entry as its next version and answers the new path.
     */
    public String updateMultimediaFile(final MultimediaTO multimediaTO) throws MultimediaPersistenceException {
        final Multimedia multimedia = update(multimediaTO.asMultimedia());
        final MultimediaFile file = kept.files.get(multimedia.getCode());
        if (file == null) {
            throw new MultimediaPersistenceException("no file of multimedia " + multimedia.getCode());
        }

        return writeFile(multimedia.getCode(), multimediaTO.getFile(), file.path, file.version + 1);
    }

    /**
     * Removes the multimedia facet of each facet's model (with its configs and simples) and keeps the model.
     */
    public void deleteMultimediaModelFacets(final List<MultimediaModel> modelFacets) {
        for (final MultimediaModel facet : modelFacets) {
            final ArticleModel model = articles().model(facet.getSku());
            if (model != null && model.containsFacet(MultimediaModel.class)) {
                model.setFacets(model.getFacets().stream()
                        .filter(modelFacet -> !(modelFacet instanceof MultimediaModel)).collect(Collectors.toList()));
                articles().put(model);
            }
        }
    }

    /**
     * Removes the multimedia facet of each facet's config from the model facet holding it, and keeps the model.
     */
    public void deleteMultimediaConfigFacets(final List<MultimediaConfig> configFacets) {
        for (final MultimediaConfig facet : configFacets) {
            final ArticleConfig config = articles().config(facet.getSku());
            final MultimediaConfig multimedia = config == null ? null : config.getFacet(MultimediaConfig.class);
            if (multimedia != null) {
                multimedia.getParent().getChildren().remove(multimedia);
                articles().put(config.getParent());
            }
        }
    }

    /**
     * Removes the multimedia facet of each facet's simple from the config facet holding it, and keeps the model.
     */
    public void deleteMultimediaSimpleFacets(final List<MultimediaSimple> simpleFacets) {
        for (final MultimediaSimple facet : simpleFacets) {
            final ArticleSimple simple = articles().simple(facet.getSku());
            final MultimediaSimple multimedia = simple == null ? null : simple.getFacet(MultimediaSimple.class);
            if (multimedia != null) {
                multimedia.getParent().getChildren().remove(multimedia);
                articles().put(simple.getParent().getParent());
            }
        }
    }

    private Multimedia create(final Multimedia multimedia) {
        if (multimedia.getCode() == null) {
            multimedia.setCode(MultimediaShardedId.of(MULTIMEDIA_ID_TYPE | kept.sequence.incrementAndGet()));
        }

        return keep(multimedia);
    }

    private Multimedia update(final Multimedia multimedia) {
        if (multimedia.getCode() == null || !kept.entries.containsKey(multimedia.getCode())) {
            throw new MultimediaPersistenceException("no multimedia " + multimedia.getCode());
        }

        return keep(multimedia);
    }

    /**
     * Keeps the entry; its SKU must be one of a kept article.
     */
    private Multimedia keep(final Multimedia multimedia) {
        if (multimedia.getSku() == null || !articles().contains(multimedia.getSku())) {
            throw new MultimediaPersistenceException("no article " + multimedia.getSku());
        }

        kept.entries.put(multimedia.getCode(), multimedia);
        return multimedia;
    }

    private ArticleStore articles() {
        return store.section(ArticleStore.class);
    }

    private String writeFile(final MultimediaShardedId code, final DataHandler file, final String path,
            final int version) {
        final String versionPath = MultimediaVersioning.calculatePath(path, version);
        try (InputStream in = file.getInputStream()) {
            final byte[] bytes = in.readAllBytes();
            final Path target = folder().resolve(versionPath);
            Files.createDirectories(target.getParent());
            Files.write(target, bytes);
            kept.files.put(code, new MultimediaFile(versionPath, version, checksum(bytes)));
        } catch (IOException e) {
            throw new MultimediaPersistenceException("cannot write " + versionPath + ": " + e.getMessage());
        }

        return versionPath;
    }

    private static Path folder() {
        return Paths.get(System.getProperty(FOLDER_PROPERTY,
                    Paths.get(System.getProperty("java.io.tmpdir"), "catalog-multimedia").toString()));
    }

    private static long checksum(final byte[] bytes) {
        final CRC32 crc = new CRC32();
        crc.update(bytes);
        return crc.getValue();
    }
}
