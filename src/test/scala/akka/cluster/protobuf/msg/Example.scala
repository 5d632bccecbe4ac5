/*
 * Builds one membership gossip envelope and one metrics gossip envelope, turns each into bytes and
 * parses the bytes back, then prints the parsed message, its byte count and whether it equals the
 * one written. The gossip names nodes, roles and hashes by their position in allAddresses,
 * allRoles and allHashes, so the order of those lists gives every index below its meaning.
 */
package akka.cluster.protobuf.msg

/**
 * Builds a gossip envelope and a metrics gossip envelope, writes each to bytes and reads it back.
 */
object Example {
  def main(args: Array[String]): Unit = {
    val host1 = Address("cluster", "host1", 2552)
    val host2 = Address("cluster", "host2", 2552)
    // The overview index 0 marks host1 as having seen this gossip. Version(0, 1L) gives hash
    // "node-1" counter 1, and Version(1, 4L) gives "node-2" counter 4.
    val gossip = Gossip(
      allAddresses = Vector(UniqueAddress(host1, 1), UniqueAddress(host2, 2)),
      allRoles = Vector("frontend", "backend"),
      allHashes = Vector("node-1", "node-2"),
      members = Vector(Member(0, 1, MemberStatus.Up, Vector(0)), Member(1, 2, MemberStatus.Joining, Vector(1))),
      overview = GossipOverview(Vector(0)),
      version = VectorClock(Vector(VectorClock.Version(0, 1L), VectorClock.Version(1, 4L))))
    val envelope = GossipEnvelope(gossip.allAddresses(0), gossip.allAddresses(1), gossip)

    val load = NodeMetrics.Metric(0, NodeMetrics.Number(NodeMetrics.NumberType.Integer, value32 = Some(3)), Some(NodeMetrics.EWMA(2.5, 0.2)))
    val metrics = MetricsGossipEnvelope(host1, MetricsGossip(Vector(host1), Vector("load"), Vector(NodeMetrics(0, System.currentTimeMillis, Vector(load)))))

    val envelopeBytes = envelope.toByteArray
    // Parsing starts from the empty default instance because mergeFrom keeps the receiver's list
    // entries and appends the ones it reads.
    val envelopeRead = GossipEnvelope.defaultInstance.mergeFrom(envelopeBytes)
    println(s"$envelopeRead\n  ${envelopeBytes.length} bytes, equal to the one written: ${envelopeRead == envelope}")

    val metricsBytes = metrics.toByteArray
    val metricsRead = MetricsGossipEnvelope.defaultInstance.mergeFrom(metricsBytes)
    println(s"$metricsRead\n  ${metricsBytes.length} bytes, equal to the one written: ${metricsRead == metrics}")
  }
}
