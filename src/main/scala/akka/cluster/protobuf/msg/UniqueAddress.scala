/*
 * An immutable protobuf message that pairs an Address with an int uid, and the case class also
 * serves as its own builder. writeTo writes both fields in field-number order, and
 * getSerializedSize counts the same two fields. The stream mergeFrom reads tags in a loop and
 * builds a fresh instance from what it decodes. The companion holds the shared default instance
 * and the builder entry points.
 */
package akka.cluster.protobuf.msg

import com.google.protobuf.{ExtensionRegistryLite, GeneratedMessageLite, MessageLite}
import net.sandrogrzicic.scalabuff.Message

final case class UniqueAddress (
    val address: Address = Address.defaultInstance, 
    val uid: Int = 0
) extends GeneratedMessageLite with MessageLite.Builder with Message[UniqueAddress] with Serializable {
    /**
     * A lazy val works here because the fields never change. Both fields are counted even at their
     * defaults, matching writeTo, which always writes them.
     */
    lazy val getSerializedSize = {
        var __size = 0
        __size += _root_.com.google.protobuf.CodedOutputStream.computeMessageSize(1, address)
        __size += _root_.com.google.protobuf.CodedOutputStream.computeUInt32Size(2, uid)
        __size
    }
    
    def writeTo(`_output__`: _root_.com.google.protobuf.CodedOutputStream){
        `_output__`.writeMessage(1, address)
        `_output__`.writeUInt32(2, uid)
        
    }
    
    def mergeFrom(`_input__`: _root_.com.google.protobuf.CodedInputStream, `_extensionRegistry__`:_root_.com.google.protobuf.ExtensionRegistryLite): UniqueAddress = {
        // merging starts from the field defaults, not from this instance
        var __address: Address = Address.defaultInstance
        var __uid: Int = 0
        var _done__ = false
        while (!_done__) {
            // A tag is the field number times 8 plus the wire type. 10 is field 1,
            // length-delimited (1*8+2), and 16 is field 2, varint (2*8+0). readTag returns 0 at
            // end of input.
            val _tag__ = _input__.readTag()
            _tag__ match {
                case 0 => _done__ = true
                case 10 => {
                    __address = readMessage(_input__, __address, ExtensionRegistryLite.getEmptyRegistry())
                }
                case 16 => {
                    __uid = _input__.readUInt32()
                }
                case default => {
                    // Unknown fields are skipped. skipField returns false on an end-group tag, and
                    // that ends the loop.
                    if (!_input__.skipField(_tag__)) {
                        _done__ = true
                    }
                }
            }
        }
        UniqueAddress(__address, __uid)
    }
    
    /**
     * This ignores the receiver and copies m, so no field values are combined.
     */
    def mergeFrom(`m`: UniqueAddress): UniqueAddress = UniqueAddress(m.address, m.uid) 
    
    def getDefaultInstanceForType() = UniqueAddress.defaultInstance
    
    def clear() = getDefaultInstanceForType
    
    def isInitialized(): Boolean = {
        true
    }
    
    /**
     * The instance is already immutable and complete, so building just returns it.
     */
    def build() = this    
    
    def buildPartial() = this    
    
    def newBuilderForType() = getDefaultInstanceForType
    
    def toBuilder() = this
}

object UniqueAddress {
    import scala.beans.BeanProperty
    
    @BeanProperty val defaultInstance = new UniqueAddress()
    val ADDRESS_FIELD_NUMBER = 1
    val UID_FIELD_NUMBER = 2
    
    def newBuilder: UniqueAddress = defaultInstance.newBuilderForType
    /**
     * Because mergeFrom copies its argument, this returns a copy of prototype.
     */
    def newBuilder(`prototype`: UniqueAddress): UniqueAddress = defaultInstance.mergeFrom(`prototype`)

}
