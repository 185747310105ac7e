package de.fenrorel.sprocwrapper.sharding;

/**
 * Stand-in for the maker's stored procedure wrapper: an object that names the key of the database
 * shard it is stored on.
 */
public interface ShardedObject {

    Object getShardKey();
}
