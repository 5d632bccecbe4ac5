/*
 * Immutable protobuf-lite message holding a sender address, a list of hash strings and a vector
 * clock, which also acts as its own builder: every setter and merge returns a new instance made
 * with copy or the constructor. Fields 1 to 3 are sized in getSerializedSize, written in the same
 * order by writeTo and read back by tag in the stream mergeFrom.
 */
package akka.cluster.protobuf.msg;

object GossipStatus extends Serializable {
  @scala.beans.BeanProperty
  val defaultInstance = new GossipStatus()

  import scala.collection.JavaConversions._

  val FROM_FIELD_NUMBER = 1
  val ALLHASHES_FIELD_NUMBER = 2
  val VERSION_FIELD_NUMBER = 3

  def newBuilder = defaultInstance.newBuilderForType
  def newBuilder(prototype: GossipStatus) = defaultInstance.mergeFrom(prototype)
}

final case class GossipStatus(

    from: UniqueAddress = UniqueAddress.defaultInstance,

    allHashes: scala.collection.immutable.Seq[String] = scala.collection.immutable.Vector.empty,

    version: VectorClock = VectorClock.defaultInstance) extends com.google.protobuf.GeneratedMessageLite
    with com.google.protobuf.MessageLite.Builder
    with net.sandrogrzicic.scalabuff.Message[GossipStatus] {

  import scala.collection.JavaConversions._

  /**
   * Computed once and cached, which holds because an instance's fields never change. Each hash
   * adds its own tagged entry, so three hashes give three field-2 entries.
   */
  lazy val getSerializedSize = {
    var __size = 0

    __size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, from)
    allHashes.foreach(_v =>
      __size += com.google.protobuf.CodedOutputStream.computeStringSize(2, _v))
    __size += com.google.protobuf.CodedOutputStream.computeMessageSize(3, version)
    __size
  }

  def setAllHashes(_i: Int, _v: String) = {
    // Vector.updated throws IndexOutOfBoundsException unless 0 <= _i < allHashes.size.
    copy(allHashes = allHashes.updated(_i, _v))
  }

  def addAllHashes(_f: String) = {
    copy(allHashes = allHashes :+ _f)
  }

  def addAllAllHashes(_f: String*) = {
    copy(allHashes = allHashes ++ _f)
  }

  def addAllAllHashes(_f: TraversableOnce[String]) = {
    copy(allHashes = allHashes ++ _f)
  }

  def clearAllHashes = copy(allHashes = scala.collection.immutable.Vector.empty)

  def writeTo(output: com.google.protobuf.CodedOutputStream) {

    output.writeMessage(1, from)
    allHashes.foreach(output.writeString(2, _))
    output.writeMessage(3, version)
  }

  // Message fields missing from the stream take their default values; repeated hashes are appended to this message's.
  def mergeFrom(in: com.google.protobuf.CodedInputStream, extensionRegistry: com.google.protobuf.ExtensionRegistryLite): GossipStatus = {
    var __from: UniqueAddress = UniqueAddress.defaultInstance
    val __allHashes = new scala.collection.mutable.ArrayBuffer[String]
    __allHashes ++= this.allHashes
    var __version: VectorClock = VectorClock.defaultInstance
    var done = false

    def buildResult() = GossipStatus(
      from = __from,
      allHashes = scala.collection.immutable.Vector(__allHashes: _*),
      version = __version)
    while (!done) {
      // A tag is fieldNumber << 3 | wireType, and wire type 2 is length-delimited: field 1 gives
      // 10, field 2 gives 18 and field 3 gives 26. A tag of 0 marks the end of input.
      val tag = in.readTag()
      tag match {
        case 0 => done = true
        case 10 => __from = readMessage(in, __from, com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry())
        case 18 => __allHashes += in.readString()
        case 26 => __version = readMessage(in, __version, com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry())
        case default =>
          // Unknown fields are skipped. A false result from skipField ends the loop.
          if (!in.skipField(tag))
            done = true
      }
    }
    buildResult
  }

  def mergeFrom(m: GossipStatus): GossipStatus =
    // The incoming message's from and version replace this message's, while the hashes are
    // concatenated, this message's first.
    GossipStatus(m.from, allHashes ++ m.allHashes, m.version)
  def getDefaultInstanceForType() = GossipStatus.defaultInstance
  /**
   * There is no mutable builder state, so clearing just yields the empty default message.
   */
  def clear() = getDefaultInstanceForType
  def isInitialized() = true
  def build() = this
  def buildPartial() = this
  def newBuilderForType() = getDefaultInstanceForType
  def toBuilder() = this

}
