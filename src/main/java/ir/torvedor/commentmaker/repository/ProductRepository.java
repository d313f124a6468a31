/*
 * Spring Data repository for products that adds one native query picking a single product at
 * random.
 */
package ir.torvedor.commentmaker.repository;

import ir.torvedor.commentmaker.model.Product;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;

public interface ProductRepository extends JpaRepository<Product, Long> {

    /**
     * Uses native SQL because RAND() and LIMIT are database dialect. Returns null when the table
     * has no rows.
     */
    @Query(value = "SELECT * FROM product ORDER BY RAND() LIMIT 1", nativeQuery = true)
    Product findRandomProduct();
}
