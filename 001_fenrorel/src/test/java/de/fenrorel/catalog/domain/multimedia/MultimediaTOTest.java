/*
 * Tests MultimediaTO.asMultimedia on a transfer object that has a code, a config SKU, a type code,
 * a media character code and an attached file. The result must carry the same four descriptive
 * fields; the file is set but not checked on the result.
 */
package de.fenrorel.catalog.domain.multimedia;

import static org.junit.Assert.assertEquals;

import de.fenrorel.catalog.domain.sku.ConfigSku;

import javax.activation.DataHandler;

import org.junit.Test;

/**
 * An uploaded multimedia becomes the multimedia entry it describes, without its file.
 */
public class MultimediaTOTest {

    @Test
    public void asMultimediaCopiesAllButTheFile() {
        final MultimediaTO to = new MultimediaTO();
        // The sharded id is built from three numbers, and only its equality with the result's code
        // is checked.
        to.setCode(MultimediaShardedId.of(4711L, 3, 42));
        to.setSku(ConfigSku.valueOf("AB1210009-K11"));
        to.setTypeCode(new MultimediaTypeCode("IMAGE_FRONT"));
        to.setMediaCharacterCode(new MediaCharacterCode("STUDIO"));
        to.setFile(new DataHandler("content", "text/plain"));

        final Multimedia multimedia = to.asMultimedia();

        assertEquals(to.getCode(), multimedia.getCode());
        assertEquals(to.getSku(), multimedia.getSku());
        // The codes are compared with new instances, so they must be equal by value, not only be
        // the same object.
        assertEquals(new MultimediaTypeCode("IMAGE_FRONT"), multimedia.getTypeCode());
        assertEquals(new MediaCharacterCode("STUDIO"), multimedia.getMediaCharacterCode());
    }
}
