package unnamed;

import java.util.Comparator;

final class SortOrderComparator implements Comparator
{
    @Override
    public int compare(Object o1, Object o2)
    {
        SortableItem first = (SortableItem)o1;
        SortableItem second = (SortableItem)o2;
        return first.order != second.order ? first.order - second.order : (first.weight != second.weight ? second.weight - first.weight : (!first.key.equals(second.key) ? first.key.compareTo(second.key) : first.name.compareTo(second.name)));
    }
}
