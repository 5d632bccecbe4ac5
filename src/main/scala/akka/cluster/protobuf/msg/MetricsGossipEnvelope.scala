/*
 * An immutable protobuf message holding a sender address, a metrics gossip payload and a reply
 * flag, which also serves as its own builder, so build and toBuilder return the same instance. The
 * size calculation and writeTo cover fields 1 to 3 in the same order. mergeFrom never mutates: it
 * parses a coded stream into a fresh envelope.
 */
package akka.cluster.protobuf.msg;

final case class MetricsGossipEnvelope(
  from: Address = Address.defaultInstance,
  gossip: MetricsGossip = MetricsGossip.defaultInstance,
  reply: Boolean = false)
  extends com.google.protobuf.GeneratedMessageLite
  with com.google.protobuf.MessageLite.Builder
  with net.sandrogrzicic.scalabuff.Message[MetricsGossipEnvelope] {

  /**
   * Computed once per instance, which holds because the fields never change; it counts all three
   * fields even when they hold defaults, matching writeTo.
   */
  lazy val getSerializedSize =
    0 +
      com.google.protobuf.CodedOutputStream.computeMessageSize(1, from) +
      com.google.protobuf.CodedOutputStream.computeMessageSize(2, gossip) +
      com.google.protobuf.CodedOutputStream.computeBoolSize(3, reply)

  def writeTo(output: com.google.protobuf.CodedOutputStream) {
    output.writeMessage(1, from)
    output.writeMessage(2, gossip)
    output.writeBool(3, reply)
  }

  def mergeFrom(in: com.google.protobuf.CodedInputStream, extensionRegistry: com.google.protobuf.ExtensionRegistryLite) = {
    var fromVar: Address = Address.defaultInstance
    var gossipVar: MetricsGossip = MetricsGossip.defaultInstance
    var replyVar: Boolean = false
    var done = false
    // wire tags: (field number << 3) | wire type
    while (!done) {
      in.readTag match {
        case 0 ⇒ done = true
        // For field 1, the wire type is length-delimited: (1 << 3) | 2 = 10. For field 3, a
        // varint: (3 << 3) | 0 = 24.
        case 10 ⇒ fromVar = readMessage[Address](in, fromVar, com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry)
        case 18 ⇒ gossipVar = readMessage[MetricsGossip](in, gossipVar, com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry)
        case 24 ⇒ replyVar = in.readBool()
        // Unknown tags are skipped; parsing stops when skipField returns false.
        case default ⇒ if (!in.skipField(default)) done = true
      }
    }
    // Parsing starts from defaults, not from this instance, so the result depends only on the
    // stream.
    MetricsGossipEnvelope(fromVar, gossipVar, replyVar)
  }

  /**
   * Returns a copy of m; the receiver's own fields are discarded.
   */
  def mergeFrom(m: MetricsGossipEnvelope) = MetricsGossipEnvelope(m.from, m.gossip, m.reply)

  def getDefaultInstanceForType() = MetricsGossipEnvelope.defaultInstance

  def clear() = getDefaultInstanceForType

  def isInitialized() = true

  def build() = this

  def buildPartial() = this

  def newBuilderForType() = getDefaultInstanceForType

  def toBuilder() = this
}

object MetricsGossipEnvelope {
  @scala.beans.BeanProperty val defaultInstance = new MetricsGossipEnvelope()

  import scala.collection.JavaConversions._

  val FROM_FIELD_NUMBER = 1
  val GOSSIP_FIELD_NUMBER = 2
  val REPLY_FIELD_NUMBER = 3

  def newBuilder = defaultInstance.newBuilderForType
  def newBuilder(prototype: MetricsGossipEnvelope) = defaultInstance.mergeFrom(prototype)
}
