/*
 * Immutable protobuf-lite message holding a node's unique address and a list of role strings. Each
 * mutator returns a new copy, so the instance acts as its own builder: build and toBuilder return
 * it. writeTo emits the node as field 1, then each role as field 2, and mergeFrom parses that
 * layout back.
 */
package akka.cluster.protobuf.msg

import com.google.protobuf._
import scala.beans.BeanProperty

final case class Join(
  node: UniqueAddress = UniqueAddress.defaultInstance,
  roles: scala.collection.immutable.Seq[String] = Vector.empty)
  extends GeneratedMessageLite
  with MessageLite.Builder
  with net.sandrogrzicic.scalabuff.Message[Join] {

  def setRoles(_i: Int, _v: String) = copy(roles = roles.updated(_i, _v))
  def addRoles(_f: String) = copy(roles = roles :+ _f)
  def addAllRoles(_f: String*) = copy(roles = roles ++ _f)
  def addAllRoles(_f: TraversableOnce[String]) = copy(roles = roles ++ _f)
  def clearRoles = copy(roles = Vector.empty)

  def writeTo(output: com.google.protobuf.CodedOutputStream): Unit = {
    output.writeMessage(1, node)
    for (__item <- roles) {
      output.writeString(2, __item)
    }
  }

  /**
   * Computed once on first use, which works only because every field is immutable; it must match
   * exactly what writeTo writes.
   */
  lazy val getSerializedSize = {
    var __size = 0
    __size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, node)
    for (__item <- roles) {
      __size += com.google.protobuf.CodedOutputStream.computeStringSize(2, __item)
    }
    __size
  }

  def mergeFrom(in: com.google.protobuf.CodedInputStream, extensionRegistry: com.google.protobuf.ExtensionRegistryLite): Join = {
    var __node = UniqueAddress.defaultInstance
    val __roles = roles.toBuffer

    // Tag 10 is field 1 and tag 18 is field 2, both length-delimited; 0 marks end of input.
    while (true) in.readTag() match {
      case 0 ⇒ return Join(__node, Vector(__roles: _*))
      case 10 ⇒ __node = readMessage[UniqueAddress](in, __node, ExtensionRegistryLite.getEmptyRegistry())
      case 18 ⇒ __roles += in.readString()
      // Unknown fields are skipped. skipField returns false on an end-group tag, which ends
      // parsing.
      case tag ⇒ if (!in.skipField(tag)) return Join(__node, Vector(__roles: _*))
    }
    throw new RuntimeException("Reached unreachable code")
  }

  /**
   * Takes the node from m and appends m's roles after this one's, so duplicate roles are kept.
   */
  def mergeFrom(m: Join): Join = Join(m.node, roles ++ m.roles)

  def getDefaultInstanceForType() = Join.defaultInstance
  def clear() = getDefaultInstanceForType
  def isInitialized() = true
  def build() = this
  def buildPartial() = this
  def newBuilderForType() = getDefaultInstanceForType
  def toBuilder() = this
}

object Join extends Serializable {
  @BeanProperty val defaultInstance = new Join()

  def newBuilder = defaultInstance.newBuilderForType
  def newBuilder(prototype: Join) = defaultInstance.mergeFrom(prototype)

  val NODE_FIELD_NUMBER = 1
  val ROLES_FIELD_NUMBER = 2
}
