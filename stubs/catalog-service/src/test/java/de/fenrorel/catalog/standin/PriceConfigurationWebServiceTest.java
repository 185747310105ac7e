package de.fenrorel.catalog.standin;

import static org.junit.Assert.assertEquals;

import de.fenrorel.catalog.domain.price.configuration.PriceTransformationConfiguration;
import de.fenrorel.catalog.webservice.reading.PriceConfigurationReadWebService;

import org.junit.ClassRule;
import org.junit.Test;

public class PriceConfigurationWebServiceTest {

    @ClassRule
    public static final StandInServer SERVER = new StandInServer();

    @Test
    public void answersTheConfigurationOfTheMasterDataFile() {
        final PriceTransformationConfiguration configuration = SERVER.client(PriceConfigurationReadWebService.class)
                .getPriceTransformationConfiguration();

        assertEquals(Double.valueOf(1.08), configuration.getPriceConversionMap().get("DE-CH"));
        assertEquals("ROUND_TO_99", configuration.getRoundingRuleMap().get("GB"));
        assertEquals(2, configuration.getPriceLayoutMap().size());
    }
}
