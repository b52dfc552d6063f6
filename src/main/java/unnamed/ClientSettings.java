package unnamed;

public class ClientSettings implements Packet {
    private String lang;
    private int view;
    private ChatVisibility chatVisibility;
    private boolean chatColours;
    private int modelParts;
    private static final String classId = "CL_00001350";

    public ClientSettings() {
    }

    public ClientSettings(String lang, int view, ChatVisibility chatVisibility, boolean chatColours, int modelParts) {
        this.lang = lang;
        this.view = view;
        this.chatVisibility = chatVisibility;
        this.chatColours = chatColours;
        this.modelParts = modelParts;
    }

    @Override
    public void read(PacketBuffer buffer) {
        lang = buffer.readString(7);
        view = buffer.readByte();
        chatVisibility = ChatVisibility.fromId(buffer.readByte());
        chatColours = buffer.readBoolean();
        modelParts = buffer.readUnsignedByte();
    }

    @Override
    public void write(PacketBuffer buffer) {
        buffer.writeString(lang);
        buffer.writeByte(view);
        buffer.writeByte(chatVisibility.getId());
        buffer.writeBoolean(chatColours);
        buffer.writeByte(modelParts);
    }

    public void handle(Visitor handler) {
        handler.visit(this);
    }

    public String getLang() {
        return lang;
    }

    public ChatVisibility getChatVisibility() {
        return chatVisibility;
    }

    public boolean isChatColours() {
        return chatColours;
    }

    public int getModelParts() {
        return modelParts;
    }

    @Override
    public void handlePacket(Visitor handler) {
        handle(handler);
    }
}
