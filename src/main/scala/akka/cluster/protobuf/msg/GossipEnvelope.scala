/*
 * A protobuf message holding a sender address, a recipient address and a gossip payload as fields
 * 1 to 3, serialized by writeTo and parsed by mergeFrom into a new immutable instance. Fields
 * absent from the input keep their types' default instances. The instance serves as its own
 * builder, so build, toBuilder and newBuilder hand back existing instances instead of mutable
 * copies.
 */
package akka.cluster.protobuf.msg

final case class GossipEnvelope (
    from: UniqueAddress = UniqueAddress.defaultInstance,
    to: UniqueAddress = UniqueAddress.defaultInstance,
    gossip: Gossip = Gossip.defaultInstance

) extends com.google.protobuf.GeneratedMessageLite
    with com.google.protobuf.MessageLite.Builder
    with net.sandrogrzicic.scalabuff.Message[GossipEnvelope] with Serializable {

    def writeTo(output: com.google.protobuf.CodedOutputStream) {
    output.writeMessage(1, from)
    output.writeMessage(2, to)
    output.writeMessage(3, gossip)
  }

  /**
   * Computed once per instance, which holds because the fields never change.
   */
  lazy val getSerializedSize = {
    var __size = 0
    __size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, from)
    __size += com.google.protobuf.CodedOutputStream.computeMessageSize(2, to)
    __size += com.google.protobuf.CodedOutputStream.computeMessageSize(3, gossip)
    __size
  }

  def mergeFrom(in: com.google.protobuf.CodedInputStream, extensionRegistry: com.google.protobuf.ExtensionRegistryLite): GossipEnvelope = {
    var __from = UniqueAddress.defaultInstance
    var __to = UniqueAddress.defaultInstance
    var __gossip = Gossip.defaultInstance
    
    while (true) {
      // Each tag is the field number shifted left three bits, or'ed with wire type 2 for a nested
      // message: 1<<3|2 = 10, 2<<3|2 = 18, 3<<3|2 = 26. Tag 0 means end of input.
      in.readTag match {
        case 0 => {
          return GossipEnvelope(__from, __to, __gossip)
        }
        case 10 => {
          __from = readMessage[UniqueAddress](in, __from, com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry)
        }
        case 18 => {
          __to = readMessage[UniqueAddress](in, __to, com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry)
        }
        case 26 => {
          __gossip = readMessage[Gossip](in, __gossip, com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry)
        }
        case default => {
          // Unknown fields are skipped and dropped, and a false result from skipField ends parsing
          // with the fields read so far.
          if (!in.skipField(default)) {
            return GossipEnvelope(__from, __to, __gossip)
          }
        }
      }
    }
    throw new RuntimeException("reached unreachable statement")
  }

  /**
   * Takes every field from m and none from this instance.
   */
  def mergeFrom(m: GossipEnvelope) = {
    GossipEnvelope(m.from, m.to, m.gossip)

  }

  def getDefaultInstanceForType() = GossipEnvelope.defaultInstance
  def clear() = getDefaultInstanceForType()
  def isInitialized() = true
  def build() = this
  def buildPartial() = this
  def newBuilderForType() = getDefaultInstanceForType()
  def toBuilder() = this

 
  
}

object GossipEnvelope {
  @scala.beans.BeanProperty
  val defaultInstance = new GossipEnvelope()

  
  val FROM_FIELD_NUMBER = 1
  val TO_FIELD_NUMBER = 2
  val GOSSIP_FIELD_NUMBER = 3
  def newBuilder: GossipEnvelope = defaultInstance.newBuilderForType()
  def newBuilder(prototype: GossipEnvelope): GossipEnvelope = defaultInstance.mergeFrom(prototype)
}
