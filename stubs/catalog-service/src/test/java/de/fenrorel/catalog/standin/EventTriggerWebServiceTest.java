/*
 * Captures System.err while two trigger requests are sent, then checks the logged EVENT_TRIGGERED
 * lines: "BR1, BR2" counts as two events and the three CSV rows as three. The finally block
 * restores System.err even when a call throws. Requests without a type, or with a malformed SKU,
 * must raise WebServiceException.
 */
package de.fenrorel.catalog.standin;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import de.fenrorel.catalog.domain.event.ArticleEventTriggerRequest;
import de.fenrorel.catalog.domain.event.ArticleEventTriggerType;
import de.fenrorel.catalog.domain.masterdata.MasterDataType;
import de.fenrorel.catalog.webservice.writing.ArticleEventTriggerWebService;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.activation.DataHandler;
import javax.xml.ws.WebServiceException;

import org.apache.cxf.attachment.ByteDataSource;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * W13: a triggered request writes its EVENT_TRIGGERED entry to the log (slf4j-simple writes to
 * System.err).
 */
public class EventTriggerWebServiceTest {

    @ClassRule
    public static final StandInServer SERVER = new StandInServer();

    private final ArticleEventTriggerWebService client = SERVER.client(ArticleEventTriggerWebService.class);

    @Test
    public void triggeredRequestIsLogged() {
        final ArticleEventTriggerRequest codes = new ArticleEventTriggerRequest(ArticleEventTriggerType.MASTER_DATA,
                "BR1, BR2", null, Arrays.asList(1, 17), MasterDataType.BRAND);
        final ArticleEventTriggerRequest csv = new ArticleEventTriggerRequest(ArticleEventTriggerType.STOCKS, null,
                new DataHandler(new ByteDataSource("a;1\nb;2\nc;3\n".getBytes(StandardCharsets.UTF_8))), null, null);

        final PrintStream err = System.err;
        final ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setErr(new PrintStream(log, true));
        try {
            client.triggerEvents(codes, "ops@example.com");
            client.triggerEvents(csv, "ops@example.com");
        } finally {
            System.setErr(err);
        }

        assertTrue(log.toString(), log.toString().contains("EVENT_TRIGGERED userContext=ops@example.com, "
                + "eventType=MASTER_DATA[BRAND], eventCount=2, appDomains=[1, 17]"));
        assertTrue(log.toString(), log.toString().contains("eventType=STOCKS, eventCount=3"));
    }

    @Test
    public void requestWithoutTypeOrWithMalformedSkuIsRefused() {
        final ArticleEventTriggerRequest untyped = new ArticleEventTriggerRequest();
        untyped.setCodes("BR1");
        refused(untyped);
        refused(new ArticleEventTriggerRequest(ArticleEventTriggerType.ARTICLE, "AB1210009-K11,K11", null, null,
                null));
    }

    private void refused(final ArticleEventTriggerRequest request) {
        try {
            client.triggerEvents(request, "ops@example.com");
            fail("triggered " + request);
        } catch (WebServiceException e) {
            // refused
        }
    }
}
