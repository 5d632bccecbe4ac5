package akka.cluster.protobuf.msg

/**
 * What the gossip knows of who has seen it: seen holds indexes into the enclosing Gossip's
 * allAddresses of the nodes that have seen this gossip.
 */
final case class GossipOverview(
    seen: scala.collection.immutable.Seq[Int] = Vector.empty[Int])
    extends com.google.protobuf.GeneratedMessageLite
    with com.google.protobuf.MessageLite.Builder
    with net.sandrogrzicic.scalabuff.Message[GossipOverview] {

  def writeTo(output: com.google.protobuf.CodedOutputStream) {
    // Each seen index is written under its own field-1 tag rather than packed.
    seen foreach (output.writeInt32(1, _))
  }

  /**
   * Computed once, since every field is immutable.
   */
  lazy val getSerializedSize: Int = {
    var __size = 0
    seen foreach (_v => __size += com.google.protobuf.CodedOutputStream.computeInt32Size(1, _v))
    __size
  }

  def mergeFrom(in: com.google.protobuf.CodedInputStream, extensionRegistry: com.google.protobuf.ExtensionRegistryLite): GossipOverview = {
    // repeated fields keep this builder's values and append what is read
    val __seen = seen.toBuffer

    while (true) {
      in.readTag match {
        case 0 =>
          return new GossipOverview(Vector(__seen: _*))

        // A tag is the field number shifted left three bits plus the wire type, so 8 is field 1
        // as a varint.
        case 8 =>
          __seen += in.readInt32

        case default =>
          // skipField returns false on an end-group tag, which ends the message; unknown
          // fields are read past and not kept.
          if (!in.skipField(default))
            return new GossipOverview(Vector(__seen: _*))
      }
    }
    throw new RuntimeException
  }

  def getDefaultInstanceForType(): GossipOverview = GossipOverview.defaultInstance
  def clear(): GossipOverview = getDefaultInstanceForType()
  def isInitialized(): Boolean = true
  def build(): GossipOverview = this
  def buildPartial(): GossipOverview = this
  def newBuilderForType(): GossipOverview = getDefaultInstanceForType()
  def toBuilder(): GossipOverview = this
  // seen indexes are concatenated, this instance's first.
  def mergeFrom(m: GossipOverview): GossipOverview = new GossipOverview(seen ++ m.seen)
}

object GossipOverview {
  @scala.beans.BeanProperty val defaultInstance = new GossipOverview()
}
