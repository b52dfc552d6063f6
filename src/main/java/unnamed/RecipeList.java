package unnamed;

import java.util.ArrayList;

public class RecipeList extends ArrayList{
	private static final String classId = "CL_00000127";
	
	public RecipeList(){}
	
	public RecipeList(NBTTagCompound nbttagcompound){
		this.readFromNBT(nbttagcompound);
	}

    public RecipeEntry findMatchingEntry(ItemStack firstItem, ItemStack secondItem, int index){
        if(index > 0 && index < this.size()){
        	RecipeEntry merchantrecipe = (RecipeEntry)this.get(index);
            return ItemStack.areItemsEqual(firstItem, merchantrecipe.getItemToBuy()) && (secondItem == null && !merchantrecipe.hasSecondItem() || merchantrecipe.hasSecondItem() && ItemStack.areItemsEqual(secondItem, merchantrecipe.getSecondItem())) && firstItem.stackSize >= merchantrecipe.getItemToBuy().stackSize && (!merchantrecipe.hasSecondItem() || secondItem.stackSize >= merchantrecipe.getSecondItem().stackSize) ? merchantrecipe : null;
        }else{
            for(int j = 0; j < this.size(); ++j){
            	RecipeEntry merchantrecipe1 = (RecipeEntry)this.get(j);
                if(ItemStack.areItemsEqual(firstItem, merchantrecipe1.getItemToBuy()) && firstItem.stackSize >= merchantrecipe1.getItemToBuy().stackSize && (!merchantrecipe1.hasSecondItem() && secondItem == null || merchantrecipe1.hasSecondItem() && ItemStack.areItemsEqual(secondItem, merchantrecipe1.getSecondItem()) && secondItem.stackSize >= merchantrecipe1.getSecondItem().stackSize))
                    return merchantrecipe1;
            }

            return null;
        }
    }

    public void writeToBuffer(PacketBuffer packetBuffer){
        packetBuffer.writeByte((byte)(this.size() & 255));
        for(int i = 0; i < this.size(); ++i){
        	RecipeEntry merchantrecipe = (RecipeEntry)this.get(i);
            packetBuffer.writeItemStackToBuffer(merchantrecipe.getItemToBuy());
            packetBuffer.writeItemStackToBuffer(merchantrecipe.getItemToSell());
            ItemStack itemstack = merchantrecipe.getSecondItem();
            packetBuffer.writeBoolean(itemstack != null);
            if(itemstack != null)
                packetBuffer.writeItemStackToBuffer(itemstack);
            packetBuffer.writeBoolean(merchantrecipe.isDisabled());
            packetBuffer.writeInt(merchantrecipe.getUses());
            packetBuffer.writeInt(merchantrecipe.getMaxUses());
        }
    }
    public static RecipeList readFromBuffer(PacketBuffer packetBuffer){
    	RecipeList merchantrecipelist = new RecipeList();
        int i = packetBuffer.readByte() & 255;
        for(int j = 0; j < i; ++j){
            ItemStack itemstack = packetBuffer.readItemStackFromBuffer();
            ItemStack itemstack1 = packetBuffer.readItemStackFromBuffer();
            ItemStack itemstack2 = null;
            if(packetBuffer.readBoolean())
                itemstack2 = packetBuffer.readItemStackFromBuffer();
            boolean flag = packetBuffer.readBoolean();
            int k = packetBuffer.readInt();
            int l = packetBuffer.readInt();
            RecipeEntry merchantrecipe = new RecipeEntry(itemstack, itemstack2, itemstack1, k, l);
            if(flag)
            	merchantrecipe.incrementToolUses();
            merchantrecipelist.add(merchantrecipe);
        }
        return merchantrecipelist;
    }

    public void readFromNBT(NBTTagCompound tag){
        NBTTagList nbttaglist = tag.getTagList("Recipes", 10);
        for(int i = 0; i < nbttaglist.tagCount(); ++i){
        	NBTTagCompound nbttagcompound1 = nbttaglist.getCompoundTagAt(i);
            this.add(new RecipeEntry(nbttagcompound1));
        }
    }

    public NBTTagCompound writeToNBT(){
    	NBTTagCompound nbttagcompound = new NBTTagCompound();
        NBTTagList nbttaglist = new NBTTagList();
        for(int i = 0; i < this.size(); ++i){
        	RecipeEntry merchantrecipe = (RecipeEntry)this.get(i);
            nbttaglist.appendTag(merchantrecipe.writeToTags());
        }
         nbttagcompound.setTag("Recipes", nbttaglist);
        return nbttagcompound;
    }
}
