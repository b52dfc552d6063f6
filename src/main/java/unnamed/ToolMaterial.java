package unnamed;

public enum ToolMaterial {
    WOOD(0, 59, 2.0f, 0.0f, 15),
    STONE(1, 131, 4.0f, 1.0f, 5),
    IRON(2, 250, 6.0f, 2.0f, 14),
    EMERALD(3, 1561, 8.0f, 3.0f, 10),
    GOLD(0, 32, 12.0f, 0.0f, 22);

    private final int harvestLevel;
    private final int durability;
    private final float damage;
    private final float extraDamage;
    private final int enchantability;
    private static final String classId = "CL_00000042";

    ToolMaterial(final int harvestLevel, final int durability, final float damage, final float extraDamage, final int enchantability) {
        this.harvestLevel = harvestLevel;
        this.durability = durability;
        this.damage = damage;
        this.extraDamage = extraDamage;
        this.enchantability = enchantability;
    }

    public int getDurability() {
        return this.durability;
    }

    public float getDamage() {
        return this.damage;
    }

    public float getExtraDamage() {
        return this.extraDamage;
    }

    public int getHarvestLevel() {
        return this.harvestLevel;
    }

    public int getEnchantability() {
        return this.enchantability;
    }

    public Item getRepairMaterial() {
        return (this == ToolMaterial.WOOD) ? Item.getItem(Items.repairWood) : ((this == ToolMaterial.STONE) ? Item.getItem(Items.repairStone) : ((this == ToolMaterial.GOLD) ? Items.repairGold : ((this == ToolMaterial.IRON) ? Items.repairIron : ((this == ToolMaterial.EMERALD) ? Items.repairEmerald : null))));
    }
}
