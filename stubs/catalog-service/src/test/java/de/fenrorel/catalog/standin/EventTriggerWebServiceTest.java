package de.fenrorel.catalog.standin;

import static org.junit.Assert.assertEquals;

import de.fenrorel.catalog.domain.event.ArticleEventTriggerRequest;
import de.fenrorel.catalog.domain.event.ArticleEventTriggerType;
import de.fenrorel.catalog.domain.masterdata.MasterDataType;
import de.fenrorel.catalog.webservice.writing.ArticleEventTriggerWebService;

import java.util.Arrays;

import org.junit.ClassRule;
import org.junit.Test;

public class EventTriggerWebServiceTest {

    @ClassRule
    public static final StandInServer SERVER = new StandInServer();

    @Test
    public void triggeredRequestIsKept() {
        final ArticleEventTriggerRequest request = new ArticleEventTriggerRequest(ArticleEventTriggerType.MASTER_DATA,
                "BR1,BR2", null, Arrays.asList(1, 17), MasterDataType.BRAND);

        SERVER.client(ArticleEventTriggerWebService.class).triggerEvents(request, "ops@example.com");

        final ArticleEventTriggerRequest kept = SERVER.store().section(EventTriggerPart.TriggeredEvents.class).get(0);
        assertEquals("MASTER_DATA[BRAND]", kept.getName());
        assertEquals("BR1,BR2", kept.getCodes());
        assertEquals(Arrays.asList(1, 17), kept.getAppDomainIds());
    }
}
