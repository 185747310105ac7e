package de.fenrorel.catalog.domain.price.util;

import com.google.common.base.Preconditions;

import de.fenrorel.catalog.domain.price.jms.PriceChangeEvent;
import de.fenrorel.catalog.domain.sku.ConfigSku;
import de.fenrorel.catalog.domain.sku.ModelSku;
import de.fenrorel.catalog.domain.sku.SimpleSku;
import de.fenrorel.catalog.domain.sku.Sku;
import de.fenrorel.catalog.domain.sku.SkuType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Converter implementing the correct semantic of PriceChangeEvent set. Merges a number of PriceChangeEvents into fewer
 * events.
 */
public class PriceChangeEventReductionTree {
	/**
	 * The root instance uses only modelSkus. A model node keeps config nodes in children, a config
	 * node keeps simple nodes. A node's event stays null when only its descendants had events.
	 */
	private PriceChangeEvent priceChangeEvent;
	private Sku sku;
	private PriceChangeEventReductionTree parent;

	/**
	 * Lookups depend on equals and hashCode of the SKU classes; HashMap order makes the output
	 * order unspecified.
	 */
	private Map<ModelSku, PriceChangeEventReductionTree> modelSkus = new HashMap<>();
	private Map<Sku, PriceChangeEventReductionTree> children = new HashMap<>();

	/**
	 * Builds a reduction tree from the given events and returns the reduced events.
	 */
	public static List<PriceChangeEvent> collapsePriceChangeEvents(Iterable<PriceChangeEvent> priceChangeEvents) {
		// Empty input gives an empty list. The reduction edits the lists from getAppDomainIds, so
		// it relies on them being the events' own mutable lists.
		return new PriceChangeEventReductionTree(priceChangeEvents).getPriceChangeEvents();
	}

	private PriceChangeEventReductionTree(Iterable<PriceChangeEvent> priceChangeEvents) {
		for (PriceChangeEvent priceChangeEvent : priceChangeEvents) {
			PriceChangeEventReductionTree priceChangeEventReductionTree = getModelPriceChangeEventTree(priceChangeEvent);
			priceChangeEventReductionTree.add(priceChangeEvent);
		}
	}

	private PriceChangeEventReductionTree(ModelSku sku) {
		this.sku = sku;
	}

	private PriceChangeEventReductionTree(PriceChangeEvent priceChangeEvent, PriceChangeEventReductionTree parent) {
		this.priceChangeEvent = priceChangeEvent;
		this.sku = priceChangeEvent.getSku();
		this.parent = parent;
	}

	private PriceChangeEventReductionTree(Sku sku, PriceChangeEventReductionTree parent) {
		this.sku = sku;
		this.parent = parent;
	}

	private void add(PriceChangeEvent priceChangeEvent) {
		// Events of any other SKU type are ignored.
		switch (priceChangeEvent.getSkuType()) {
		case MODEL:
			addModel(priceChangeEvent);
			break;
		case CONFIG:
			addConfig(priceChangeEvent);
			break;
		case SIMPLE:
			addSimple(priceChangeEvent);
			break;
		default:
			break;
		}
	}

	private void addSimple(PriceChangeEvent priceChangeEvent) {
		switch (sku.getType()) {
		case MODEL:
			// A SIMPLE event must carry a SimpleSku or this cast throws. A config node without its
			// own event is created on the way.
			ConfigSku configSku = ((SimpleSku) priceChangeEvent.getSku()).getConfigSku();
			PriceChangeEventReductionTree priceChangeEventReductionTree = children.get(configSku);

			if (priceChangeEventReductionTree == null) {
				priceChangeEventReductionTree = new PriceChangeEventReductionTree(configSku, this);
				children.put(configSku, priceChangeEventReductionTree);
			}
			priceChangeEventReductionTree.addSimple(priceChangeEvent);
			break;
		case CONFIG:
			findAndApply(priceChangeEvent);
			break;
		default:
			// checkState(false, ...) always throws IllegalStateException.
			Preconditions.checkState(false, "we should only come from model or config.");
			break;
		}
	}

	private void addConfig(PriceChangeEvent priceChangeEvent) {
		switch (sku.getType()) {
		case MODEL:
			findAndApply(priceChangeEvent);
			break;
		default:
			Preconditions.checkState(false, "we should only come from model to config.");
			break;
		}
	}

	private void addModel(PriceChangeEvent priceChangeEvent) {

		if (sku.getType() != SkuType.MODEL) {
			// Model events always end up at the model node, whichever node receives them.
			parent.addModel(priceChangeEvent);
		} else {
			applyPriceChangeEvent(priceChangeEvent);
		}
	}

	private void findAndApply(PriceChangeEvent priceChangeEvent) {
		PriceChangeEventReductionTree priceChangeEventReductionTree = children.get(priceChangeEvent.getSku());
		if (priceChangeEventReductionTree == null) {
			priceChangeEventReductionTree = new PriceChangeEventReductionTree(priceChangeEvent, this);
			children.put(priceChangeEvent.getSku(), priceChangeEventReductionTree);
		}
		priceChangeEventReductionTree.applyPriceChangeEvent(priceChangeEvent);
	}

	/**
	 * Keeps this rule: on any path from model to simple, each app domain id is held by at most one
	 * event, the highest. Example: model [1,2] and config [2,3] leave config [3]; a later simple
	 * [3] is emptied and dropped. A repeated SKU merges into the node's first event: [1,2] then
	 * [2,3] gives [1,2,3].
	 */
	private void applyPriceChangeEvent(PriceChangeEvent priceChangeEvent) {
		// first event to apply domains. Replace them later by more specific ones.
		if (this.priceChangeEvent == null) {
			this.priceChangeEvent = priceChangeEvent;
		} else if (this.priceChangeEvent != priceChangeEvent) {
			// remove duplicates in old event
			this.priceChangeEvent.getAppDomainIds().removeAll(priceChangeEvent.getAppDomainIds());
			// add more specific elements from new event.
			this.priceChangeEvent.getAppDomainIds().addAll(priceChangeEvent.getAppDomainIds());
		}

		// remove duplicates in children, as this event is more specific
		for (PriceChangeEventReductionTree priceChangeEventReductionTree : children.values()) {
			// Child events that lose every id become null, but their nodes stay so deeper events
			// are still reduced.
			priceChangeEventReductionTree.removeDuplicatesFromChild(this.priceChangeEvent.getAppDomainIds());
		}

		// if we must delete the event, we have to remove it at its parents as well.
		this.priceChangeEvent = removeDuplicateByParents(this.priceChangeEvent);
	}

	private void removeDuplicatesFromChild(List<Integer> appDomainIds) {
		if (priceChangeEvent != null) {
			priceChangeEvent.getAppDomainIds().removeAll(appDomainIds);
			// if the event was completely overwritten by its parents, delete the event itself.
			if (priceChangeEvent.getAppDomainIds().isEmpty()) {
				priceChangeEvent = null;
			}
		}
		for (PriceChangeEventReductionTree priceChangeEventReductionTree : children.values()) {
			priceChangeEventReductionTree.removeDuplicatesFromChild(appDomainIds);
		}
	}

	private PriceChangeEvent removeDuplicateByParents(PriceChangeEvent priceChangeEvent) {
		// the highest event will be in the given priceChangeEvent
		PriceChangeEvent remaining = priceChangeEvent;

		// outsource adjusting this event to parent.
		if (parent != null) {
			// The same event object is passed up; each ancestor subtracts its ids, and the
			// identity check stops a node from subtracting the event from itself.
			remaining = parent.removeDuplicateByParents(priceChangeEvent);
		}

		// now reduce this event by the domains of its parent. Of course we can't delete the event from its parent.
		if (remaining != null && this.priceChangeEvent != null && this.priceChangeEvent != priceChangeEvent) {
			// Subtracts in place, so the caller's event shrinks too; null means nothing is left
			// for that node.
			remaining.getAppDomainIds().removeAll(this.priceChangeEvent.getAppDomainIds());

			// if the event was completely overwritten by its parents, delete the event itself.
			if (remaining.getAppDomainIds().isEmpty()) {
				remaining = null;
			}
		}

		return remaining;
	}

	private PriceChangeEventReductionTree getModelPriceChangeEventTree(PriceChangeEvent priceChangeEvent) {
		PriceChangeEventReductionTree priceChangeEventReductionTree = modelSkus.get(priceChangeEvent.getSku().getModelSku());
		if (priceChangeEventReductionTree == null) {
			priceChangeEventReductionTree = new PriceChangeEventReductionTree(priceChangeEvent.getSku().getModelSku());
			modelSkus.put(priceChangeEvent.getSku().getModelSku(), priceChangeEventReductionTree);
		}
		return priceChangeEventReductionTree;
	}

	/**
	 * Descendants come before a node's own event, so each subtree lists simple, then config, then
	 * model events. Nodes reduced to null add nothing.
	 */
	private List<PriceChangeEvent> getPriceChangeEvents() {
		List<PriceChangeEvent> priceChangeEvents = new ArrayList<>();
		for (PriceChangeEventReductionTree modelSkuTree : modelSkus.values()) {
			priceChangeEvents.addAll(modelSkuTree.getPriceChangeEvents());
		}

		for (PriceChangeEventReductionTree child : children.values()) {
			priceChangeEvents.addAll(child.getPriceChangeEvents());
		}

		// only add if we did not reduce the event.
		if (priceChangeEvent != null) {
			priceChangeEvents.add(priceChangeEvent);
		}

		return priceChangeEvents;
	}
}
