package de.fenrorel.catalog.standin;

import com.google.common.base.CharMatcher;
import com.google.common.base.Splitter;

import de.fenrorel.catalog.domain.event.ArticleEventTriggerRequest;
import de.fenrorel.catalog.domain.event.ArticleEventTriggerType;
import de.fenrorel.catalog.domain.eventlogs.EventTypeCatalog;
import de.fenrorel.catalog.domain.sku.SkuFactory;
import de.fenrorel.catalog.webservice.writing.ArticleEventTriggerWebService;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Stand-in for the catalog backend's event trigger: the importers that the events go to are outside
 * this API, so each triggered request writes its {@link EventTypeCatalog#EVENT_TRIGGERED} entry to the
 * log, with the e-mail address as user context, the request's name as event type, its number of
 * events and its app domains.
 *
 * <p>The events are the request's codes, separated by commas or white space (SKUs for ARTICLE and
 * STATUS_CHANGE, read by {@link SkuFactory}, which refuses a malformed one), else the lines of its CSV
 * attachment. A request without a type (an unknown type arrives as none) is refused.</p>
 */
public class EventTriggerPart implements ArticleEventTriggerWebService {

    private static final Logger LOG = LoggerFactory.getLogger(EventTriggerPart.class);

    private static final Splitter CODES = Splitter.on(CharMatcher.is(',').or(CharMatcher.whitespace()))
        .omitEmptyStrings();

    public EventTriggerPart(final CatalogStore store) {
        // the events leave the stand-in through the log
    }

    @Override
    public void triggerEvents(final ArticleEventTriggerRequest eventTriggerRequest, final String emailAddress) {
        if (eventTriggerRequest == null || eventTriggerRequest.getEventTriggerType() == null) {
            throw new IllegalArgumentException("EventTriggerType must be not null.");
        }

        LOG.info("{} userContext={}, eventType={}, eventCount={}, appDomains={}", EventTypeCatalog.EVENT_TRIGGERED
                .getName(), emailAddress, eventTriggerRequest.getName(), eventCount(eventTriggerRequest),
            eventTriggerRequest.getAppDomainIds());
    }

    private static long eventCount(final ArticleEventTriggerRequest request) {
        final List<String> codes = request.getCodes() == null ? new ArrayList<>()
                                                              : CODES.splitToList(request.getCodes());
        if (codes.isEmpty()) {
            return request.getCsvDataHandler() == null ? 0 : csvLines(request);
        }

        if (request.getEventTriggerType() == ArticleEventTriggerType.ARTICLE
                || request.getEventTriggerType() == ArticleEventTriggerType.STATUS_CHANGE) {
            for (final String code : codes) {
                if (SkuFactory.valueOf(code) == null) {
                    throw new IllegalArgumentException("malformed SKU '" + code + "'");
                }
            }
        }

        return codes.size();
    }

    private static long csvLines(final ArticleEventTriggerRequest request) {
        try(BufferedReader reader = new BufferedReader(new InputStreamReader(request.getCsvDataHandler()
                                .getInputStream(), StandardCharsets.UTF_8))) {
            return reader.lines().filter(line -> !line.trim().isEmpty()).count();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
