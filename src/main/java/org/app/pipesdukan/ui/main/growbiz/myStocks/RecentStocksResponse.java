/*
 * Value holder for a recent-stock result: a nullable status, message and total, a per-serial
 * history list and a per-month list. Instances are made through the five-argument constructor or
 * the mask constructor. Changed copies come from copy$default, which picks for each field either
 * the passed argument or the source's value and then calls copy. equals, hashCode and toString all
 * cover the five fields in the same order.
 */
package org.app.pipesdukan.ui.main.growbiz.myStocks;

import java.util.List;

public final class RecentStocksResponse  {

	private List<ImeiHistory> serialNoHistory;
	private Integer status;
	private String message;
	private Integer total;
	private List<StocksByMonth> stocksByMonth;

	/**
	 * Stores each argument as given, with no null checks, so any field may be null.
	 */
	public RecentStocksResponse(Integer status, String message, Integer total, List<org.app.pipesdukan.ui.main.growbiz.myStocks.ImeiHistory> serialNoHistory, List<StocksByMonth> stocksByMonth) {
		this.status = status;
		this.message = message;
		this.total = total;
		this.serialNoHistory = serialNoHistory;
		this.stocksByMonth = stocksByMonth;
	}

	// Each set bit in mask replaces the matching argument with null; serialNoHistory is always taken as given
	public RecentStocksResponse(Integer status, String message, Integer total, List serialNoHistory, List stocksByMonth, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
		// Bit 8 would belong to serialNoHistory; mask 5 (1 + 4) nulls status and total, while
		// message, serialNoHistory and stocksByMonth pass through.
		this((mask & 1) != 0 ? null : status, (mask & 2) != 0 ? null : message, (mask & 4) != 0 ? null : total, serialNoHistory, (mask & 16) != 0 ? null : stocksByMonth);
	}

	// Each set bit in mask keeps the source's current value instead of the argument
	public static RecentStocksResponse copy$default(RecentStocksResponse recentStocksResponse, Integer status, String message, Integer total, List serialNoHistory, List stocksByMonth, int mask, Object unused) {
		// Bit 1 is status, 2 message, 4 total, 8 serialNoHistory and 16 stocksByMonth. Mask 9 (1 +
		// 8) keeps the source's status and history and uses the passed message, total and monthly
		// list. The last parameter is never read.
		if ((mask & 1) != 0) {
			status = recentStocksResponse.status;
		}
		if ((mask & 2) != 0) {
			message = recentStocksResponse.message;
		}
		String newMessage = message;
		if ((mask & 4) != 0) {
			total = recentStocksResponse.total;
		}
		Integer newTotal = total;
		if ((mask & 8) != 0) {
			serialNoHistory = recentStocksResponse.serialNoHistory;
		}
		List newSerialNoHistory = serialNoHistory;
		if ((mask & 16) != 0) {
			stocksByMonth = recentStocksResponse.stocksByMonth;
		}
		// Delegates to copy, so the result is a new instance even when every bit is set and all
		// values come from the source.
		return recentStocksResponse.copy(status, newMessage, newTotal, newSerialNoHistory, stocksByMonth);
	}

	public final String getMessage() {
		return this.message;
	}

	public final RecentStocksResponse copy(Integer status, String message, Integer total, List<org.app.pipesdukan.ui.main.growbiz.myStocks.ImeiHistory> serialNoHistory, List<StocksByMonth> stocksByMonth) {
		return new RecentStocksResponse(status, message, total, serialNoHistory, stocksByMonth);
	}

	public final List<org.app.pipesdukan.ui.main.growbiz.myStocks.ImeiHistory> getSerialNoHistory() {
		return this.serialNoHistory;
	}

	public final Integer getStatus() {
		return this.status;
	}

	public final List<org.app.pipesdukan.ui.main.growbiz.myStocks.StocksByMonth> getStocksByMonth() {
		return this.stocksByMonth;
	}

	public final Integer getTotal() {
		return this.total;
	}

	public boolean equals(Object obj) {
		if (this != obj) {
			if (obj instanceof RecentStocksResponse) {
				RecentStocksResponse recentStocksResponse = (RecentStocksResponse) obj;
				// Every field, status included, is a nullable reference compared with a null-safe
				// check, so two responses whose fields are all null are equal.
				if (kotlin.jvm.internal.Intrinsics.areEqual(this.status, recentStocksResponse.status) && kotlin.jvm.internal.Intrinsics.areEqual((Object) this.message, (Object) recentStocksResponse.message) && kotlin.jvm.internal.Intrinsics.areEqual(this.total, recentStocksResponse.total) && kotlin.jvm.internal.Intrinsics.areEqual(this.serialNoHistory, recentStocksResponse.serialNoHistory) && kotlin.jvm.internal.Intrinsics.areEqual(this.stocksByMonth, recentStocksResponse.stocksByMonth)) {
					return true;
				}
			}
			return false;
		}
		return true;
	}

	public int hashCode() {
		// A 31-multiplier chain in which nulls add 0; with only total set to 2, the result is
		// 2*31^2 = 1922.
		Integer status = this.status;
		int statusHash = (status != null ? status.hashCode() : 0) * 31;
		String message = this.message;
		int messageHash = (statusHash + (message != null ? message.hashCode() : 0)) * 31;
		Integer total = this.total;
		int totalHash = (messageHash + (total != null ? total.hashCode() : 0)) * 31;
		List<ImeiHistory> serialNoHistory = this.serialNoHistory;
		int historyHash = (totalHash + (serialNoHistory != null ? serialNoHistory.hashCode() : 0)) * 31;
		List<StocksByMonth> stocksByMonth = this.stocksByMonth;
		return historyHash + (stocksByMonth != null ? stocksByMonth.hashCode() : 0);
	}

	public String toString() {
		return "RecentStocksResponse(status=" + this.status + ", message=" + this.message + ", total=" + this.total + ", serialNoHistory=" + this.serialNoHistory + ", stocksByMonth=" + this.stocksByMonth + ")";
	}
}
