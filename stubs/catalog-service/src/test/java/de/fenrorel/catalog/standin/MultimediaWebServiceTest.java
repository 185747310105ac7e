package de.fenrorel.catalog.standin;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import de.fenrorel.catalog.domain.article.ModelFacet;
import de.fenrorel.catalog.domain.article.facet.ArticleConfig;
import de.fenrorel.catalog.domain.article.facet.ArticleModel;
import de.fenrorel.catalog.domain.article.facet.MultimediaConfig;
import de.fenrorel.catalog.domain.article.facet.MultimediaModel;
import de.fenrorel.catalog.domain.multimedia.MediaCharacterCode;
import de.fenrorel.catalog.domain.multimedia.Multimedia;
import de.fenrorel.catalog.domain.multimedia.MultimediaTO;
import de.fenrorel.catalog.domain.multimedia.MultimediaTypeCode;
import de.fenrorel.catalog.domain.multimedia.MultimediaValidationStatus;
import de.fenrorel.catalog.domain.multimedia.MultimediaVersioning;
import de.fenrorel.catalog.domain.sku.ConfigSku;
import de.fenrorel.catalog.domain.sku.ModelSku;
import de.fenrorel.catalog.domain.sku.Sku;
import de.fenrorel.catalog.domain.sku.SkuFactory;
import de.fenrorel.catalog.service.exception.MultimediaPersistenceException;
import de.fenrorel.catalog.webservice.reading.MultimediaReadWebService;
import de.fenrorel.catalog.webservice.writing.JetWriteWebService;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import javax.activation.DataHandler;

import org.apache.cxf.attachment.ByteDataSource;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MultimediaWebServiceTest {

    @ClassRule
    public static final TemporaryFolder FOLDER = new TemporaryFolder();

    @ClassRule
    public static final StandInServer SERVER = new StandInServer();

    private static final ModelSku MODEL_SKU = ModelSku.valueOf("AB1210009");

    private static final ConfigSku CONFIG_SKU = ConfigSku.valueOf("AB1210009-K11");

    private final JetWriteWebService jet = SERVER.client(JetWriteWebService.class);

    @BeforeClass
    public static void keepArticleAndFolder() {
        System.setProperty(MultimediaPart.FOLDER_PROPERTY, FOLDER.getRoot().toString());
        final MultimediaConfig configFacet = new MultimediaConfig();
        configFacet.setSku(CONFIG_SKU);
        final MultimediaModel facet = new MultimediaModel();
        facet.setSku(MODEL_SKU);
        facet.setChildren(Arrays.asList(configFacet));
        final ArticleConfig config = new ArticleConfig();
        config.setSku(CONFIG_SKU);
        final ArticleModel model = new ArticleModel();
        model.setSku(MODEL_SKU);
        model.setChildren(Arrays.asList(config));
        model.setFacets(Arrays.<ModelFacet>asList(facet));
        SERVER.store().section(ArticleStore.class).put(model);
    }

    @AfterClass
    public static void clearFolder() {
        System.clearProperty(MultimediaPart.FOLDER_PROPERTY);
    }

    @Test
    public void multimediaDataFilesAndFacetsAreKept() throws Exception {
        final Multimedia created = jet.createMultimedia(Arrays.asList(multimedia("AB1210009", "MODEL"))).get(0);
        created.setMediaCharacterCode(new MediaCharacterCode("DETAIL"));
        jet.updateMultimediaData(Arrays.asList(created));

        final String path = jet.createMultimediaFile(file(created, "front"), 1);
        final String defaultPath = "AB1210009/" + created.getCode().asLong() + "_1__default__.jpeg";
        assertEquals(MultimediaVersioning.calculatePath(defaultPath, 0), path);
        assertArrayEquals("front".getBytes(), Files.readAllBytes(FOLDER.getRoot().toPath().resolve(path)));
        final String updatedPath = jet.updateMultimediaFile(file(created, "back"));
        assertEquals(MultimediaVersioning.calculatePath(path, 1), updatedPath);

        final MultimediaReadWebService read = SERVER.client(MultimediaReadWebService.class);
        assertEquals(MultimediaValidationStatus.VALID, read.isMultimediaFileCreated(created.getCode()));
        final List<Multimedia> kept = read.getMultimedia(Arrays.<Sku>asList(MODEL_SKU));
        assertEquals(created.getCode(), kept.get(0).getCode());
        assertEquals("DETAIL", kept.get(0).getMediaCharacterCode().getCode());

        final MultimediaConfig configFacet = new MultimediaConfig();
        configFacet.setSku(CONFIG_SKU);
        jet.deleteMultimediaConfigFacets(Arrays.asList(configFacet));
        final ArticleStore articles = SERVER.store().section(ArticleStore.class);
        assertFalse(articles.config(CONFIG_SKU).containsFacet(MultimediaConfig.class));
        assertTrue(articles.model(MODEL_SKU).containsFacet(MultimediaModel.class));

        final MultimediaModel facet = new MultimediaModel();
        facet.setSku(MODEL_SKU);
        jet.deleteMultimediaModelFacets(Arrays.asList(facet));
        assertFalse(articles.model(MODEL_SKU).containsFacet(MultimediaModel.class));
    }

    @Test
    public void unknownArticlesAndMissingOrChangedFilesAreTold() throws Exception {
        try {
            jet.createMultimediaData(Arrays.asList(multimedia("ZZ9990009", "MODEL")));
            fail("multimedia of an unknown article kept");
        } catch (MultimediaPersistenceException e) {
            // the declared fault
        }

        final MultimediaReadWebService read = SERVER.client(MultimediaReadWebService.class);
        final Multimedia created = jet.createMultimediaData(Arrays.asList(multimedia("AB1210009-K11", "MODEL"))).get(0);
        assertEquals(MultimediaValidationStatus.FILE_DOES_NOT_EXIST, read.isMultimediaFileCreated(created.getCode()));

        final Path file = FOLDER.getRoot().toPath().resolve(jet.createMultimediaFile(file(created, "side"), 2));
        Files.write(file, "changed".getBytes());
        assertEquals(MultimediaValidationStatus.CHECKSUM_INCORRECT, read.isMultimediaFileCreated(created.getCode()));
    }

    private static Multimedia multimedia(final String sku, final String mediaCharacter) {
        final Multimedia multimedia = new Multimedia();
        multimedia.setSku(SkuFactory.valueOf(sku));
        multimedia.setTypeCode(new MultimediaTypeCode("IMAGE_FRONT"));
        multimedia.setMediaCharacterCode(new MediaCharacterCode(mediaCharacter));
        return multimedia;
    }

    private static MultimediaTO file(final Multimedia multimedia, final String content) {
        final MultimediaTO multimediaTO = new MultimediaTO();
        multimediaTO.setCode(multimedia.getCode());
        multimediaTO.setSku(multimedia.getSku());
        multimediaTO.setTypeCode(multimedia.getTypeCode());
        multimediaTO.setMediaCharacterCode(multimedia.getMediaCharacterCode());
        multimediaTO.setFile(new DataHandler(new ByteDataSource(content.getBytes(), "image/jpeg")));
        return multimediaTO;
    }
}
