// Stand-in for the Trinkets API (a mod that cannot be had here): one slot of a trinket component.
package dev.emi.trinkets.api;

public record SlotReference(TrinketComponent inventory, int index) {
}
