package de.fenrorel.catalog.standin;

import de.fenrorel.catalog.domain.price.configuration.PriceTransformationConfiguration;

import java.io.InputStream;

import javax.xml.bind.JAXB;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Stand-in for the catalog backend's master data tables that no web service operation writes. It is
 * read at start from {@code master-data.xml} through the project's own JAXB types.
 */
@XmlRootElement(name = "masterData")
@XmlAccessorType(XmlAccessType.FIELD)
public class MasterData {

    static final String RESOURCE = "/master-data.xml";

    @XmlElement
    private PriceTransformationConfiguration priceTransformationConfiguration;

    public static MasterData load() {
        try (InputStream in = MasterData.class.getResourceAsStream(RESOURCE)) {
            return JAXB.unmarshal(in, MasterData.class);
        } catch (java.io.IOException e) {
            throw new IllegalStateException("cannot read " + RESOURCE, e);
        }
    }

    public PriceTransformationConfiguration getPriceTransformationConfiguration() {
        return priceTransformationConfiguration;
    }
}
